// Stand-in for the Quarkus runtime: a handle on a looked-up bean instance, written from this project's calls.
package io.quarkus.arc;

import jakarta.enterprise.context.Dependent;

public interface InstanceHandle<T> extends AutoCloseable {

    /** The instance, or null when no bean matched. */
    T get();

    default boolean isAvailable() {
        return getBean() != null;
    }

    InjectableBean<T> getBean();

    /** Destroys the instance: a dependent one directly, a contextual one in its context. */
    void destroy();

    /** Destroys a dependent instance; contextual instances live on in their context. */
    @Override
    default void close() {
        if (isAvailable() && getBean().getScope() == Dependent.class) {
            destroy();
        }
    }
}
