// Stand-in for the Quarkus runtime: provides the current injection point, written from this project's calls.
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableReferenceProvider;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.spi.InjectionPoint;

public class InjectionPointProvider implements InjectableReferenceProvider<InjectionPoint> {

    private static final ThreadLocal<InjectionPoint> CURRENT = new ThreadLocal<>();

    /** Makes {@code injectionPoint} the current one on this thread; returns the one it replaces. */
    public static InjectionPoint set(InjectionPoint injectionPoint) {
        InjectionPoint previous = CURRENT.get();
        CURRENT.set(injectionPoint);
        return previous;
    }

    /** The injection point of the bean lookup in progress on this thread (ArcContainer.instance). */
    @Override
    public InjectionPoint get(CreationalContext<InjectionPoint> creationalContext) {
        return CURRENT.get();
    }
}
