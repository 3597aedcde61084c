/*
 * Implements fmt and format on String bases at priority 5, handing all arguments to
 * StringTemplateExtensions.fmtInstance as one Object array. appliesTo checks only the base type
 * and the name, so any number of arguments, none included, is accepted. resolve evaluates them,
 * checks they fit an Object varargs signature, and completes with the formatted result or
 * exceptionally on an evaluation error or thrown exception.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.Results;
import io.quarkus.qute.ValueResolver;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class StringTemplateExtensions_Extension_ValueResolver_fmtInstance_0e0c8527d491c736ae8021d28078331a20315a36 implements ValueResolver {

    public int getPriority() {
        return 5;
    }

    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        String name = context.getName();
        if (base != null) {

            final Class<?> c = base.getClass();
            if (!String.class.isAssignableFrom(c)) {
                return false;
            }
            // The resolver for a Locale first argument handles the same names at the higher
            // priority 6.
            if (name.equals("fmt") || name.equals("format")) {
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
                    if (!params.parameterTypesMatch(true, new Class<?>[] { Object[].class })) {
                        result.complete(Results.NotFound.from(context));
                        return;
                    }
                    // For 'Hi %s %s'.fmt(a, b) the array holds the values of a and b.
                    final Object param1Array = params.getVarargsResults(1, Object.class);

                    result.complete(io.quarkus.qute.runtime.extensions.StringTemplateExtensions.fmtInstance((String) base, (Object[]) param1Array));

                } catch (Throwable t) {
                    result.completeExceptionally(t);
                }
            }
        });
        return result;
    }

}
