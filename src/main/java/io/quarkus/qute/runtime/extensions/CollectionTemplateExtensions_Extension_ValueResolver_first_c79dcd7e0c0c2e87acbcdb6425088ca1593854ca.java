/*
 * Adds first to List values in templates at priority 5: appliesTo accepts only a non-null List
 * base named first with no arguments, and resolve passes the list to
 * CollectionTemplateExtensions.first and wraps the return value in a completed stage.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.CompletedStage;
import io.quarkus.qute.EvalContext;
import io.quarkus.qute.ValueResolver;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletionStage;

public class CollectionTemplateExtensions_Extension_ValueResolver_first_c79dcd7e0c0c2e87acbcdb6425088ca1593854ca implements ValueResolver {

    public int getPriority() {
        return 5;
    }

    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        String name = context.getName();
        if (base != null) {

            final Class<?> c = base.getClass();
            // A null or non-List base is rejected here, so the cast in resolve cannot fail.
            if (!List.class.isAssignableFrom(c)) {
                return false;
            }
            if (name.equals("first")) {
                final Collection<?> params = context.getParams();
                // With an argument, e.g. list.first(2), this resolver does not apply.
                if (0 != params.size()) {
                    return false;
                }

                return true;
            }
        }

        return false;
    }

    public CompletionStage<Object> resolve(EvalContext context) {
        Object base = context.getBase();

        return CompletedStage.of(io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions.first((List) base));
    }

}
