/*
 * Lets templates apply the "+" operator to a StringBuilder. appliesTo accepts only a non-null
 * StringBuilder base with the name "+" and exactly one argument. resolve then evaluates that
 * argument asynchronously and hands the builder and the value to StringTemplateExtensions.plus,
 * completing the returned stage with its result.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.Results;
import io.quarkus.qute.ValueResolver;

import java.util.Collection;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class StringTemplateExtensions_Extension_ValueResolver_plus_6966d857ae4e63e2c007193192804f359f04d3e8 implements ValueResolver {

    public int getPriority() {
        return 5;
    }

    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        String name = context.getName();
        // A null base never matches, so resolve can cast base without a null check.
        if (base != null) {

            final Class<?> c = base.getClass();
            if (!StringBuilder.class.isAssignableFrom(c)) {
                return false;
            }
            // Any other name on a StringBuilder falls through to the final false, as does "+" with
            // zero or two arguments.
            if (name.equals("+")) {
                final Collection<?> params = context.getParams();
                if (1 != params.size()) {
                    return false;
                }

                return true;
            }
        }

        return false;
    }

    public CompletionStage<Object> resolve(EvalContext context) {
        Object base = context.getBase();

        CompletableFuture<Object> result = new CompletableFuture<>();
        EvaluatedParams params = EvaluatedParams.evaluate(context);
        params.stage.whenComplete((baseAndParams, error) -> {
            if (error != null) {
                result.completeExceptionally(error);
            } else {
                try {
                // The false flag means no varargs; a type mismatch completes with NotFound rather
                // than an exception, so the lookup can move on.
                if (!params.parameterTypesMatch(false, new Class<?>[] { Object.class })) {
                    result.complete(Results.NotFound.from(context));
                    return;
                }
                    final Object param0 = params.getResult(0);

                    result.complete(io.quarkus.qute.runtime.extensions.StringTemplateExtensions.plus((StringBuilder) base, param0));

                } catch (Throwable t) {
                    result.completeExceptionally(t);
                }
            }
        });
        return result;
    }

}
