/*
 * Serves `time:format(value, pattern)` calls with exactly two arguments, the first of any type and
 * the second a String, handed to TimeTemplateExtensions.format(Object, String), which decides how
 * to treat the value. The name and argument count are checked before the arguments are evaluated;
 * their types are checked afterwards. The returned future carries the result, NotFound or the
 * failure.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.NamespaceResolver;
import io.quarkus.qute.Results;

import java.util.Collection;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class TimeTemplateExtensions_Namespace_Extension_ValueResolver_714eea0f4c980736bde0065fe73f573487f08e3a_5 implements NamespaceResolver {

    public String getNamespace() {
        // The prefix before the colon, as in `time:format`.
        return "time";
    }

    public int getPriority() {
        return 5;
    }

    public CompletionStage<Object> resolve(EvalContext context) {

        String name = context.getName();

        final Collection<?> params = context.getParams();
        final int size = params.size();
        // Exactly two, not a minimum: `time:format(d)` and `time:format(d, p, locale)` get
        // NotFound here.
        if (!"format".equals(name) || 2 != size) {
            return Results.notFound(context);
        }

        CompletableFuture<Object> result = new CompletableFuture<>();
        EvaluatedParams evaluatedParams = EvaluatedParams.evaluate(context);
        // Both arguments may resolve asynchronously; this callback completes `result` once they
        // have.
        evaluatedParams.stage.whenComplete((baseAndParams, error) -> {
            if (error != null) {
                result.completeExceptionally(error);
            } else {
                try {
                    // false means no varargs; the first slot accepts Object, so mostly a
                    // non-String pattern fails the check.
                    if (!evaluatedParams.parameterTypesMatch(false, new Class<?>[] { Object.class, String.class })) {
                        result.complete(Results.NotFound.from(context));
                        return;
                    }
                    final Object param0 = evaluatedParams.getResult(0);
                    final Object param1 = evaluatedParams.getResult(1);

                    result.complete(io.quarkus.qute.runtime.extensions.TimeTemplateExtensions.format(param0, (String) param1));

                } catch (Throwable t) {
                    // Failures inside format complete the future exceptionally.
                    result.completeExceptionally(t);
                }
            }
        });
        return result;

    }

}
