/*
 * Lets templates read a Map by name at priority 5: appliesTo accepts every non-null Map base with
 * no arguments, and resolve passes the map and the name to MapTemplateExtensions.map, wrapping the
 * result in a completed stage.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.CompletedStage;
import io.quarkus.qute.EvalContext;
import io.quarkus.qute.ValueResolver;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.CompletionStage;

public class MapTemplateExtensions_Extension_ValueResolver_map_2916869ff3e33525b6b33460e43bcf5d56e2e69c implements ValueResolver {

    public int getPriority() {
        return 5;
    }

    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        // The name is never checked, so for a Map base any parameterless name, even size,
        // satisfies appliesTo.
        if (base != null) {

            final Class<?> c = base.getClass();
            if (!Map.class.isAssignableFrom(c)) {
                return false;
            }
            final Collection<?> params = context.getParams();
            if (0 != params.size()) {
                return false;
            }

            return true;
        }

        return false;
    }

    public CompletionStage<Object> resolve(EvalContext context) {
        Object base = context.getBase();
        String name = context.getName();

        return CompletedStage.of(io.quarkus.qute.runtime.extensions.MapTemplateExtensions.map((Map) base, name));
    }

}
