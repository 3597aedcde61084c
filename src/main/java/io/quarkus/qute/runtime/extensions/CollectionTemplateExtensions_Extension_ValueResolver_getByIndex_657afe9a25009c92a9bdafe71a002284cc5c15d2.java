/*
 * Lets a template index a List by a numeric name, such as items.0, at priority 5. appliesTo needs
 * a non-null List base, an all-digit name and no arguments, and resolve passes the list and the
 * name string, still unparsed, to CollectionTemplateExtensions.getByIndex.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.CompletedStage;
import io.quarkus.qute.EvalContext;
import io.quarkus.qute.ValueResolver;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletionStage;

public class CollectionTemplateExtensions_Extension_ValueResolver_getByIndex_657afe9a25009c92a9bdafe71a002284cc5c15d2 implements ValueResolver {

    public int getPriority() {
        return 5;
    }

    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        String name = context.getName();
        if (base != null) {

            final Class<?> c = base.getClass();
            if (!List.class.isAssignableFrom(c)) {
                return false;
            }
            // matches tests the whole name, so 3 and 0042 pass while -1, 1a and any name of eleven
            // or more digits do not.
            if (name.matches("\\d{1,10}")) {
                final Collection<?> params = context.getParams();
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
        String name = context.getName();

        return CompletedStage.of(io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions.getByIndex((List) base, name));
    }

}
