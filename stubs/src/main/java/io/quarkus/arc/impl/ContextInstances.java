// Stand-in for the Quarkus runtime: the storage of a context's instances, written from this project's calls.
package io.quarkus.arc.impl;

import io.quarkus.arc.ContextInstanceHandle;

import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

public interface ContextInstances {

    /** The instance of the bean {@code identifier}, created by {@code createInstance} if absent. */
    ContextInstanceHandle<?> computeIfAbsent(String identifier, Supplier<ContextInstanceHandle<?>> createInstance);

    ContextInstanceHandle<?> getIfPresent(String identifier);

    ContextInstanceHandle<?> remove(String identifier);

    Set<ContextInstanceHandle<?>> getAllPresent();

    /** Removes every instance, handing each to {@code action}. */
    void removeEach(Consumer<? super ContextInstanceHandle<?>> action);
}
