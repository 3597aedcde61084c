/*
 * Provides orEmpty at priority 5 for a base that is null, a not-found marker or an Iterable, with
 * no arguments. resolve hands CollectionTemplateExtensions.orEmpty the base when it is Iterable
 * and null otherwise, wrapping the result in a completed stage.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.CompletedStage;
import io.quarkus.qute.EvalContext;
import io.quarkus.qute.Results;
import io.quarkus.qute.ValueResolver;

import java.util.Collection;
import java.util.concurrent.CompletionStage;

public class CollectionTemplateExtensions_Extension_ValueResolver_orEmpty_49cd7d5d995da0ed2a0b410e1718aafcfdfbec2b implements ValueResolver {

    public int getPriority() {
        return 5;
    }

    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        String name = context.getName();
        // Unlike the other extension resolvers, a null base is accepted, so orEmpty can be applied
        // where an earlier part gave null or not found.
        if (base == null || base instanceof Results.NotFound || base instanceof Iterable) {
            if (name.equals("orEmpty")) {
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

        return CompletedStage.of(io.quarkus.qute.runtime.extensions.CollectionTemplateExtensions.orEmpty(base instanceof Iterable ? (Iterable) base : null));
    }

}
