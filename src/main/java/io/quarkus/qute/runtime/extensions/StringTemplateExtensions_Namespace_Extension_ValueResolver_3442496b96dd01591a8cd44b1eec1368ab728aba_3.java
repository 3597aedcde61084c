/*
 * Serves `str:fmt(...)` and `str:format(...)` when called with a Locale, a format string and any
 * number of values, delegating to StringTemplateExtensions.fmt(Locale, String, Object...). It
 * shares names and namespace with the priority-2 resolver that takes a String first. The names and
 * a minimum of two arguments are checked before evaluation; the Locale and String types only
 * afterwards.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.NamespaceResolver;
import io.quarkus.qute.Results;

import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class StringTemplateExtensions_Namespace_Extension_ValueResolver_3442496b96dd01591a8cd44b1eec1368ab728aba_3 implements NamespaceResolver {

    public String getNamespace() {
        return "str";
    }

    public int getPriority() {
        // One above the String-first variant that answers to the same names.
        return 3;
    }

    public CompletionStage<Object> resolve(EvalContext context) {

        String name = context.getName();

        final Collection<?> params = context.getParams();
        final int size = params.size();
        // Two is the fewest a call can pass here: the Locale and the pattern, with no values.
        if (!("fmt".equals(name) || "format".equals(name)) || 2 > size) {
            return Results.notFound(context);
        }

        CompletableFuture<Object> result = new CompletableFuture<>();
        EvaluatedParams evaluatedParams = EvaluatedParams.evaluate(context);
        // Evaluation may finish later, so this callback completes `result`.
        evaluatedParams.stage.whenComplete((baseAndParams, error) -> {
            if (error != null) {
                result.completeExceptionally(error);
            } else {
                try {
                    // `str:fmt(locale, '%d items', n)` matches; `str:fmt('%s-%s', a, b)` has no
                    // Locale first and completes with NotFound, the shape the String-first
                    // resolver takes.
                    if (!evaluatedParams.parameterTypesMatch(true, new Class<?>[] { Locale.class, String.class, Object[].class })) {
                        result.complete(Results.NotFound.from(context));
                        return;
                    }
                    final Object param0 = evaluatedParams.getResult(0);
                    final Object param1 = evaluatedParams.getResult(1);
                    // Values after the Locale and pattern form the Object[]; the 3 agrees with the
                    // three-entry type list, and a two-argument call leaves no values to collect.
                    final Object param3Array = evaluatedParams.getVarargsResults(3, Object.class);

                    result.complete(io.quarkus.qute.runtime.extensions.StringTemplateExtensions.fmt((Locale) param0, (String) param1, (Object[]) param3Array));

                } catch (Throwable t) {
                    // Errors from fmt, such as a bad pattern, surface through the future.
                    result.completeExceptionally(t);
                }
            }
        });
        return result;

    }

}
