/*
 * Resolves str:join in the "str" namespace. Any other name, or a call with no arguments, is
 * rejected as not found before anything is evaluated. Otherwise the arguments are evaluated
 * asynchronously and checked against a String separator followed by Object varargs. They are then
 * passed to StringTemplateExtensions.join, whose result or exception completes the returned stage.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.NamespaceResolver;
import io.quarkus.qute.Results;

import java.util.Collection;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class StringTemplateExtensions_Namespace_Extension_ValueResolver_3442496b96dd01591a8cd44b1eec1368ab728aba_0 implements NamespaceResolver {

    public String getNamespace() {
        return "str";
    }

    public int getPriority() {
        return 0;
    }

    public CompletionStage<Object> resolve(EvalContext context) {

        String name = context.getName();

        final Collection<?> params = context.getParams();
        final int size = params.size();
        // For example, str:join with zero arguments fails the 1 > size test and returns notFound
        // without evaluating anything.
        if (!"join".equals(name) || 1 > size) {
            return Results.notFound(context);
        }

        CompletableFuture<Object> result = new CompletableFuture<>();
        EvaluatedParams evaluatedParams = EvaluatedParams.evaluate(context);
        evaluatedParams.stage.whenComplete((baseAndParams, error) -> {
            if (error != null) {
                result.completeExceptionally(error);
            } else {
                try {
                // The true flag treats the last declared type as varargs; a mismatch yields
                // NotFound, not an error.
                if (!evaluatedParams.parameterTypesMatch(true, new Class<?>[] { String.class, Object[].class })) {
                    result.complete(Results.NotFound.from(context));
                    return;
                }
                    final Object param0 = evaluatedParams.getResult(0);
                    // Position 2 is the varargs slot after the separator, and its values are
                    // gathered into an Object array.
                    final Object param2Array = evaluatedParams.getVarargsResults(2, Object.class);

                    result.complete(io.quarkus.qute.runtime.extensions.StringTemplateExtensions.join((String) param0, (Object[]) param2Array));

                } catch (Throwable t) {
                    result.completeExceptionally(t);
                }
            }
        });
        return result;

    }

}
