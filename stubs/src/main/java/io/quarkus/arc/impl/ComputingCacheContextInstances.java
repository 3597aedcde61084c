// Stand-in for the Quarkus runtime: a map-backed storage of a context's instances, written from this project's calls.
package io.quarkus.arc.impl;

import io.quarkus.arc.ContextInstanceHandle;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class ComputingCacheContextInstances implements ContextInstances {

    private final Map<String, ContextInstanceHandle<?>> instances = new ConcurrentHashMap<>();

    /** Creates under this object's (reentrant) lock, so creating one instance may create others. */
    @Override
    public ContextInstanceHandle<?> computeIfAbsent(String identifier, Supplier<ContextInstanceHandle<?>> createInstance) {
        ContextInstanceHandle<?> handle = instances.get(identifier);
        if (handle == null) {
            // This stub uses one lock for every identifier, so creations of different instances
            // wait on each other, while ArC's computing cache locks each lazy value separately.
            synchronized (this) {
                handle = instances.get(identifier);
                if (handle == null) {
                    handle = createInstance.get();
                    instances.put(identifier, handle);
                }
            }
        }
        return handle;
    }

    @Override
    public ContextInstanceHandle<?> getIfPresent(String identifier) {
        return instances.get(identifier);
    }

    @Override
    public ContextInstanceHandle<?> remove(String identifier) {
        return instances.remove(identifier);
    }

    @Override
    public Set<ContextInstanceHandle<?>> getAllPresent() {
        return new HashSet<>(instances.values());
    }

    @Override
    public void removeEach(Consumer<? super ContextInstanceHandle<?>> action) {
        for (String identifier : Set.copyOf(instances.keySet())) {
            ContextInstanceHandle<?> handle = instances.remove(identifier);
            if (handle != null && action != null) {
                action.accept(handle);
            }
        }
    }
}
