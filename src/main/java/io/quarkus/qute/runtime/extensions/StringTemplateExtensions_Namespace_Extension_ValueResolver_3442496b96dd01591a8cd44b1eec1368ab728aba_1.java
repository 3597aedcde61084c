/*
 * Resolves str:concat in the "str" namespace at priority 1. All arguments are evaluated
 * asynchronously and passed as one Object varargs array to StringTemplateExtensions.concat. Unlike
 * join, this resolver has no argument-count check, so a call with any number of arguments reaches
 * the type match.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.NamespaceResolver;
import io.quarkus.qute.Results;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class StringTemplateExtensions_Namespace_Extension_ValueResolver_3442496b96dd01591a8cd44b1eec1368ab728aba_1 implements NamespaceResolver {

    public String getNamespace() {
        return "str";
    }

    public int getPriority() {
        return 1;
    }

    public CompletionStage<Object> resolve(EvalContext context) {

        String name = context.getName();

        if (!"concat".equals(name)) {
            return Results.notFound(context);
        }

        CompletableFuture<Object> result = new CompletableFuture<>();
        EvaluatedParams evaluatedParams = EvaluatedParams.evaluate(context);
        evaluatedParams.stage.whenComplete((baseAndParams, error) -> {
            if (error != null) {
                result.completeExceptionally(error);
            } else {
                try {
                // The only declared type is Object varargs, so this match alone decides
                // acceptance; on failure the result is NotFound.
                if (!evaluatedParams.parameterTypesMatch(true, new Class<?>[] { Object[].class })) {
                    result.complete(Results.NotFound.from(context));
                    return;
                }
                    // Position 1 is the first and only parameter, so the evaluated arguments are
                    // collected from there into the array.
                    final Object param1Array = evaluatedParams.getVarargsResults(1, Object.class);

                    result.complete(io.quarkus.qute.runtime.extensions.StringTemplateExtensions.concat((Object[]) param1Array));

                } catch (Throwable t) {
                    result.completeExceptionally(t);
                }
            }
        });
        return result;

    }

}
