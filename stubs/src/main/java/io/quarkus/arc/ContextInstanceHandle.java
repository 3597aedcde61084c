// Stand-in for the Quarkus runtime: a bean instance with its creational context, written from this project's calls.
package io.quarkus.arc;

import jakarta.enterprise.context.spi.CreationalContext;

public final class ContextInstanceHandle<T> implements InstanceHandle<T> {

    private final InjectableBean<T> bean;
    private final T instance;
    private final CreationalContext<T> creationalContext;

    /** A null creational context marks a client's handle on an instance that its context owns. */
    public ContextInstanceHandle(InjectableBean<T> bean, T instance, CreationalContext<T> creationalContext) {
        this.bean = bean;
        this.instance = instance;
        this.creationalContext = creationalContext;
    }

    @Override
    public T get() {
        return instance;
    }

    @Override
    public InjectableBean<T> getBean() {
        return bean;
    }

    @Override
    public void destroy() {
        if (bean == null) {
            return;
        }
        if (creationalContext != null) {
            bean.destroy(instance, creationalContext);
        } else {
            Arc.container().getActiveContext(bean.getScope()).destroy(bean);
        }
    }
}
