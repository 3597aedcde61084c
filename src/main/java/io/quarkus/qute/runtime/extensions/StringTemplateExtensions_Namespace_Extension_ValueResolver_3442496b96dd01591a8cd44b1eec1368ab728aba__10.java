/*
 * Acts as the catch-all for the "str" namespace: any name used with no arguments is answered with
 * StringTemplateExtensions.self(name), already completed, at priority -10, the lowest of these str
 * resolvers.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.CompletedStage;
import io.quarkus.qute.EvalContext;
import io.quarkus.qute.NamespaceResolver;
import io.quarkus.qute.Results;

import java.util.Collection;
import java.util.concurrent.CompletionStage;

public class StringTemplateExtensions_Namespace_Extension_ValueResolver_3442496b96dd01591a8cd44b1eec1368ab728aba__10 implements NamespaceResolver {

    public String getNamespace() {
        return "str";
    }

    public int getPriority() {
        return -10;
    }

    public CompletionStage<Object> resolve(EvalContext context) {

        String name = context.getName();

        final Collection<?> params = context.getParams();
        final int size = params.size();
        // The name is never checked, so str:foo passes "foo" to self, while any argument gives
        // notFound.
        if (0 != size) {
            return Results.notFound(context);
        }

        return CompletedStage.of(io.quarkus.qute.runtime.extensions.StringTemplateExtensions.self(name));
    }

}
