/*
 * Resolves Set members in Qute templates at priority 10: size and isEmpty take no arguments and
 * are answered at once, while contains and containsAll take exactly one, evaluated asynchronously
 * before the set is queried. Other names or argument counts give not found.
 */
package io.quarkus.qute;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class Set_ValueResolver implements ValueResolver {

    public int getPriority() {
        return 10;
    }

    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        return base != null && Set.class.isAssignableFrom(base.getClass());
    }

    public CompletionStage<Object> resolve(EvalContext context) {
        Set base = (Set) context.getBase();
        String name = context.getName();
        final int size = context.getParams().size();
        if (size == 0) {
            switch (name) {
                case "size":
                    return CompletedStage.of(base.size());
                case "isEmpty":
                    return CompletedStage.of(base.isEmpty());
                default:
                    return Results.notFound(context);
            }
        }
        if (size != 1) {
            return Results.notFound(context);
        }

        CompletableFuture<Object> result = new CompletableFuture<>();
        // The result stage completes inside the callback once the argument is evaluated, or
        // exceptionally if evaluation fails.
        EvaluatedParams params = EvaluatedParams.evaluate(context);
        params.stage.whenComplete((baseAndParams, error) -> {
            if (error != null) {
                result.completeExceptionally(error);
            } else {
                try {
                    final Object param0 = params.getResult(0);
                    if (name.equals("contains")) {
                        result.complete(base.contains(param0));
                    } else if (name.equals("containsAll") && param0 instanceof Collection) {
                        result.complete(base.containsAll((Collection) param0));
                    } else {
                        // Inside the callback, not found is a value completing the stage rather
                        // than a return.
                        result.complete(Results.NotFound.from(context));
                    }
                } catch (Throwable t) {
                    result.completeExceptionally(t);
                }
            }
        });
        return result;
    }

}
