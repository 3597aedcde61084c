/*
 * Implements the Locale form of fmt and format on String bases at priority 6. appliesTo needs a
 * non-null String base, one of the two names and at least one argument. resolve evaluates the
 * arguments, checks that the first is a Locale and the rest fit an Object varargs array, and
 * completes with StringTemplateExtensions.fmtInstance of the base, the Locale and that array.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.Results;
import io.quarkus.qute.ValueResolver;

import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class StringTemplateExtensions_Extension_ValueResolver_fmtInstance_6f657fb2a556a9885d398f282d9ed1dab1b37921 implements ValueResolver {

    public int getPriority() {
        return 6;
    }

    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        String name = context.getName();
        if (base != null) {

            final Class<?> c = base.getClass();
            if (!String.class.isAssignableFrom(c)) {
                return false;
            }
            if (name.equals("fmt") || name.equals("format")) {
                final Collection<?> params = context.getParams();
                // 'x'.fmt() is rejected here because the Locale argument is required.
                if (1 > params.size()) {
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
                    // A first argument that is not a Locale, as in 'Hi %s'.fmt(name) with a String
                    // name, gives not found from this resolver.
                    if (!params.parameterTypesMatch(true, new Class<?>[] { Locale.class, Object[].class })) {
                        result.complete(Results.NotFound.from(context));
                        return;
                    }
                    final Object param0 = params.getResult(0);
                    // For 'Hi %s'.fmt(locale, name), param0 is the Locale and the array holds only
                    // the value of name.
                    final Object param2Array = params.getVarargsResults(2, Object.class);

                    result.complete(io.quarkus.qute.runtime.extensions.StringTemplateExtensions.fmtInstance((String) base, (Locale) param0, (Object[]) param2Array));

                } catch (Throwable t) {
                    result.completeExceptionally(t);
                }
            }
        });
        return result;
    }

}
