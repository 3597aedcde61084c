/*
 * Lets a Qute template call format with one argument on a Calendar value by delegating to
 * TimeTemplateExtensions.format. appliesTo accepts only a non-null Calendar base, the name format
 * and exactly one parameter. resolve then evaluates that parameter asynchronously and completes
 * its own future with the formatted result, NotFound or the failure.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.Results;
import io.quarkus.qute.ValueResolver;

import java.util.Calendar;
import java.util.Collection;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class TimeTemplateExtensions_Extension_ValueResolver_format_9d2fa65ff1dc33288b60815fc775a809a8f911d2 implements ValueResolver {

    public int getPriority() {
        return 5;
    }

    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        String name = context.getName();
        if (base != null) {

            final Class<?> c = base.getClass();
            if (!Calendar.class.isAssignableFrom(c)) {
                return false;
            }
            if (name.equals("format")) {
                final Collection<?> params = context.getParams();
                // A call with zero or two arguments is left to other resolvers.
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
                    // The argument's type is known only once it is evaluated, so a non-String
                    // argument yields NotFound here instead of a ClassCastException at the cast
                    // below.
                    if (!params.parameterTypesMatch(false, new Class<?>[] { String.class })) {
                        result.complete(Results.NotFound.from(context));
                        return;
                    }
                    final Object param0 = params.getResult(0);

                    result.complete(io.quarkus.qute.runtime.extensions.TimeTemplateExtensions.format((Calendar) base, (String) param0));

                } catch (Throwable t) {
                    result.completeExceptionally(t);
                }
            }
        });
        return result;
    }

}
