/*
 * Resolves List members in Qute templates at priority 10. size and isEmpty are answered at once
 * when no arguments are given; get, contains, containsAll, indexOf and lastIndexOf need exactly
 * one argument, which is evaluated asynchronously before the list method runs. Any other name or
 * argument count gives not found.
 */
package io.quarkus.qute;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class List_ValueResolver implements ValueResolver {

    public int getPriority() {
        return 10;
    }

    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        return base != null && List.class.isAssignableFrom(base.getClass());
    }

    public CompletionStage<Object> resolve(EvalContext context) {
        List base = (List) context.getBase();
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
        // Two or more arguments, as in list.get(0, 1), never match.
        if (size != 1) {
            return Results.notFound(context);
        }

        CompletableFuture<Object> result = new CompletableFuture<>();
        EvaluatedParams params = EvaluatedParams.evaluate(context);
        // The argument may itself be an asynchronous expression, so the result stage is completed
        // in this callback; an evaluation error fails it.
        params.stage.whenComplete((baseAndParams, error) -> {
            if (error != null) {
                result.completeExceptionally(error);
            } else {
                try {
                    final Object param0 = params.getResult(0);
                    // get only applies to an Integer argument, e.g. list.get(1) on [a, b] gives b;
                    // a non-Integer argument falls through to not found, and an out-of-range index
                    // throws into the catch below, which fails the stage.
                    if (name.equals("get") && param0 instanceof Integer) {
                        result.complete(base.get((Integer) param0));
                    } else if (name.equals("contains")) {
                        result.complete(base.contains(param0));
                    } else if (name.equals("containsAll") && param0 instanceof Collection) {
                        result.complete(base.containsAll((Collection) param0));
                    } else if (name.equals("indexOf")) {
                        result.complete(base.indexOf(param0));
                    } else if (name.equals("lastIndexOf")) {
                        result.complete(base.lastIndexOf(param0));
                    } else {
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
