// Stand-in for the Quarkus runtime: tracks the dependent instances created for a bean, written from this project's calls.
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;

public class CreationalContextImpl<T> implements CreationalContext<T> {

    private final CreationalContextImpl<?> parent;
    private final List<Runnable> dependents = Collections.synchronizedList(new ArrayList<>());

    public CreationalContextImpl(Contextual<T> contextual) {
        // The contextual is ignored here, while ArC's context keeps it.
        this((CreationalContextImpl<?>) null);
    }

    private CreationalContextImpl(CreationalContextImpl<?> parent) {
        this.parent = parent;
    }

    /** The context in which {@code provider} creates an injected reference for the owner of {@code parent}. */
    public static <T> CreationalContextImpl<T> child(InjectableReferenceProvider<?> provider, CreationalContext<?> parent) {
        // The provider is ignored here, while ArC's child context keeps it as its contextual.
        return new CreationalContextImpl<>(parent instanceof CreationalContextImpl ? (CreationalContextImpl<?>) parent : null);
    }

    public boolean hasDependentInstances() {
        return !dependents.isEmpty();
    }

    /** Makes the parent of {@code ctx} destroy {@code instance} when the parent is released. */
    public static <I> void addDependencyToParent(InjectableBean<I> bean, I instance, CreationalContext<I> ctx) {
        CreationalContextImpl<?> parent = ((CreationalContextImpl<?>) ctx).parent;
        if (parent != null) {
            parent.dependents.add(() -> bean.destroy(instance, ctx));
        }
    }

    @Override
    public void push(T incompleteInstance) {
        // no circular references are resolved by this stand-in
    }

    /** Destroys the dependent instances, the last created first. */
    @Override
    public void release() {
        List<Runnable> destroyers;
        synchronized (dependents) {
            destroyers = new ArrayList<>(dependents);
            dependents.clear();
        }
        Collections.reverse(destroyers);
        destroyers.forEach(Runnable::run);
    }
}
