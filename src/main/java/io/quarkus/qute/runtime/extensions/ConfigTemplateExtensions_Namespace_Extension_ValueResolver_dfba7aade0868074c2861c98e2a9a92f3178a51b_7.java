/*
 * Serves config:property(...) in the config namespace at priority 7, one above the boolean
 * resolver of the same namespace. resolve filters on the name and a single argument before any
 * evaluation. It then checks that the evaluated argument is a String and looks it up with
 * ConfigTemplateExtensions.property.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.NamespaceResolver;
import io.quarkus.qute.Results;

import java.util.Collection;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_7 implements NamespaceResolver {

    public String getNamespace() {
        return "config";
    }

    public int getPriority() {
        return 7;
    }

    public CompletionStage<Object> resolve(EvalContext context) {

        String name = context.getName();

        final Collection<?> params = context.getParams();
        final int size = params.size();
        // Any other name, such as boolean, is reported not found here at once, together with any
        // argument count other than one.
        if (!"property".equals(name) || 1 != size) {
            return Results.notFound(context);
        }

        CompletableFuture<Object> result = new CompletableFuture<>();
        EvaluatedParams evaluatedParams = EvaluatedParams.evaluate(context);
        evaluatedParams.stage.whenComplete((baseAndParams, error) -> {
            if (error != null) {
                result.completeExceptionally(error);
            } else {
                try {
                    if (!evaluatedParams.parameterTypesMatch(false, new Class<?>[] { String.class })) {
                        result.complete(Results.NotFound.from(context));
                        return;
                    }
                    final Object param0 = evaluatedParams.getResult(0);

                    final Object value = io.quarkus.qute.runtime.extensions.ConfigTemplateExtensions.property((String) param0);
                    // A null value is turned into NotFound, so the future is never completed with
                    // null. For example, property('x') returning null completes with NotFound.
                    result.complete(value != null ? value : Results.NotFound.from(context));

                } catch (Throwable t) {
                    result.completeExceptionally(t);
                }
            }
        });
        return result;

    }

}
