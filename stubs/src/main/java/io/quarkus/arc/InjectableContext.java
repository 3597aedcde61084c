// Stand-in for the Quarkus runtime: a scope's context (shared, thread-bound or dependent), written from this project's calls.
package io.quarkus.arc;

import io.quarkus.arc.impl.ContextInstances;

import java.lang.annotation.Annotation;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Supplier;

import jakarta.enterprise.context.spi.AlterableContext;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;

public final class InjectableContext implements AlterableContext {

    private final Class<? extends Annotation> scope;
    private final Supplier<ContextInstances> instances; // null: dependent, a new instance each time
    private final Queue<ContextInstances> created = new ConcurrentLinkedQueue<>();

    /** A context whose instances come from {@code factory}: one storage, or one per thread. */
    InjectableContext(Class<? extends Annotation> scope, Supplier<ContextInstances> factory, boolean perThread) {
        this.scope = scope;
        if (factory == null) {
            instances = null;
        } else if (perThread) {
            ThreadLocal<ContextInstances> local = ThreadLocal.withInitial(() -> track(factory.get()));
            instances = local::get;
        } else {
            ContextInstances shared = track(factory.get());
            instances = () -> shared;
        }
    }

    private ContextInstances track(ContextInstances storage) {
        created.add(storage);
        return storage;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return scope;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(Contextual<T> contextual, CreationalContext<T> creationalContext) {
        if (instances == null) {
            return creationalContext == null ? null : contextual.create(creationalContext);
        }
        InjectableBean<T> bean = (InjectableBean<T>) contextual;
        ContextInstances storage = instances.get();
        ContextInstanceHandle<?> handle = creationalContext == null ? storage.getIfPresent(bean.getIdentifier())
                : storage.computeIfAbsent(bean.getIdentifier(),
                        () -> new ContextInstanceHandle<>(bean, bean.create(creationalContext), creationalContext));
        return handle == null ? null : (T) handle.get();
    }

    @Override
    public <T> T get(Contextual<T> contextual) {
        return get(contextual, null);
    }

    @Override
    public boolean isActive() {
        // Every context reports itself active in this stub, unlike ArC, whose request context is
        // active only while a request is activated on the thread.
        return true;
    }

    @Override
    public void destroy(Contextual<?> contextual) {
        if (instances != null) {
            ContextInstanceHandle<?> handle = instances.get().remove(((InjectableBean<?>) contextual).getIdentifier());
            if (handle != null) {
                handle.destroy();
            }
        }
    }

    /** Destroys every instance of this context (of every thread). */
    void destroy() {
        created.forEach(storage -> storage.removeEach(ContextInstanceHandle::destroy));
    }
}
