/*
 * Describes a bean of type MissingCacheConfigurator, plus Object, in Singleton scope with no
 * dependencies. create builds it with the no-argument constructor and wraps checked failures in
 * CreationException. get passes lookups to the container's active Singleton context. Equality and
 * hashing rely on a fixed identifier string and a constant.
 */
package io.quarkus.qute.runtime.cache;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class MissingCacheConfigurator_Bean implements InjectableBean, Supplier {

    private final Set types;

    public MissingCacheConfigurator_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Loads the type without initializing it, through the thread context class loader. The
            // catch rethrows any failure unchanged.
            this.types = Sets.of(new Type[] { Class.forName("io.quarkus.qute.runtime.cache.MissingCacheConfigurator", false, classLoader),
                    Object.class });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "v4UwMsFsmFoxOuxrBO-JgNe6eCo";
    }

    public Object get() {
        return this;
    }

    private MissingCacheConfigurator doCreate(CreationalContext creationalContext) {
        return new MissingCacheConfigurator();
    }

    /**
     * Runtime exceptions from doCreate propagate as they are, and any other exception is wrapped.
     */
    public MissingCacheConfigurator create(CreationalContext creationalContext) {
        try {
            return this.doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public MissingCacheConfigurator get(CreationalContext creationalContext) {
        // The supplied creationalContext is ignored. A fresh CreationalContextImpl for this bean
        // goes to the active Singleton context, which returns the instance it already holds or
        // creates one through this bean.
        return (MissingCacheConfigurator) Arc.container().getActiveContext(getScope()).get(this, new CreationalContextImpl(this));
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return MissingCacheConfigurator.class;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof InjectableBean) {
            // Equality uses the identifier, consistent with the constant hashCode.
            return "v4UwMsFsmFoxOuxrBO-JgNe6eCo".equals(((InjectableBean) o).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -100798342;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
