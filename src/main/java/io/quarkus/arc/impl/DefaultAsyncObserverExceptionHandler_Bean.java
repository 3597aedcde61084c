/*
 * Describes a singleton bean for DefaultAsyncObserverExceptionHandler. get(CreationalContext) does
 * not build anything itself; it asks the container's active Singleton context for the instance.
 * Under CDI's Context contract, that context returns its existing instance or calls this bean's
 * create, which uses the no-argument constructor.
 */
package io.quarkus.arc.impl;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class DefaultAsyncObserverExceptionHandler_Bean implements InjectableBean, Supplier {

    private final Set types;

    public DefaultAsyncObserverExceptionHandler_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Listing AsyncObserverExceptionHandler lets a lookup by that interface find this
            // bean. A failed class load is thrown on through rethrow.
            this.types = Sets.of(new Type[] { Class.forName("io.quarkus.arc.impl.DefaultAsyncObserverExceptionHandler", false, classLoader),
                    Class.forName("io.quarkus.arc.AsyncObserverExceptionHandler", false, classLoader),
                    Object.class });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "vmlVrSfe_RSd4mIFvYr3iOrqX5U";
    }

    public Object get() {
        return this;
    }

    private DefaultAsyncObserverExceptionHandler doCreate(CreationalContext creationalContext) {
        // The context is not used, because the handler takes no dependencies.
        return new DefaultAsyncObserverExceptionHandler();
    }

    public DefaultAsyncObserverExceptionHandler create(CreationalContext creationalContext) {
        try {
            return this.doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                // A RuntimeException from the constructor passes through unchanged; only checked
                // exceptions are wrapped.
                throw e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public DefaultAsyncObserverExceptionHandler get(CreationalContext creationalContext) {
        // The caller's context is ignored. A new CreationalContextImpl owned by this bean goes to
        // the singleton context, and nothing is recorded with a parent.
        return (DefaultAsyncObserverExceptionHandler) Arc.container().getActiveContext(getScope()).get(this, new CreationalContextImpl(this));
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return DefaultAsyncObserverExceptionHandler.class;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof InjectableBean) {
            // Equality is by identifier only, so any InjectableBean that reports it matches.
            return "vmlVrSfe_RSd4mIFvYr3iOrqX5U".equals(((InjectableBean) o).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Constant for every instance, consistent with equals.
        return 1325202772;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
