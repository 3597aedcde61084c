/*
 * Resolves expressions in the config namespace at priority 5 by passing the context name unchanged
 * to ConfigTemplateExtensions.getConfigProperty and returning a non-null value in a completed
 * stage.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.CompletedStage;
import io.quarkus.qute.EvalContext;
import io.quarkus.qute.NamespaceResolver;
import io.quarkus.qute.Results;

import java.util.Collection;
import java.util.concurrent.CompletionStage;

public class ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_5 implements NamespaceResolver {

    public String getNamespace() {
        return "config";
    }

    public int getPriority() {
        return 5;
    }

    public CompletionStage<Object> resolve(EvalContext context) {

        String name = context.getName();

        final Collection<?> params = context.getParams();
        final int size = params.size();
        // Any argument makes the expression not found before the property is looked up.
        if (0 != size) {
            return Results.notFound(context);
        }

        final Object value = io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions.getConfigProperty(name);
        // A null lookup result is reported as not found rather than rendered.
        return value != null ? CompletedStage.of(value) : Results.notFound(context);
    }

}
