// Stand-in for the Quarkus runtime: provides the current injection point, written from this project's calls.
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableReferenceProvider;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.spi.InjectionPoint;

public class InjectionPointProvider implements InjectableReferenceProvider<InjectionPoint> {

    /** Null: this stand-in looks beans up by type and qualifiers only, so no injection point is ever current. */
    @Override
    public InjectionPoint get(CreationalContext<InjectionPoint> creationalContext) {
        return null;
    }
}
