/*
 * Arc bean for MessageBundles in Singleton scope, with no injected dependencies. The constructor
 * loads the bean types, MessageBundles and Object, by name, and create just calls the no-argument
 * constructor. get leaves the lifecycle to the active Singleton context, which returns its stored
 * instance or calls create to make one.
 */
package io.quarkus.qute.i18n;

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

public class MessageBundles_Bean implements InjectableBean, Supplier {

    private final Set types;

    public MessageBundles_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // If MessageBundles cannot be loaded through the context class loader, construction
            // fails with the original throwable, rethrown unchecked.
            this.types = Sets.of(new Type[] { Class.forName("io.quarkus.qute.i18n.MessageBundles", false, classLoader),
                    Object.class });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "WV0QuUF2YojKyE-WrvZd3JKZFRE";
    }

    /**
     * Returning itself lets this bean be handed to other beans as a Supplier, so they can reach it
     * lazily.
     */
    public Object get() {
        return this;
    }

    private MessageBundles doCreate(CreationalContext creationalContext) {
        return new MessageBundles();
    }

    public MessageBundles create(CreationalContext creationalContext) {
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

    public MessageBundles get(CreationalContext creationalContext) {
        // The caller's context is not used. A fresh CreationalContextImpl owned by this bean goes
        // to the Singleton context, so the shared instance is not tied to whoever asked for it
        // first.
        return (MessageBundles) Arc.container().getActiveContext(getScope()).get(this, new CreationalContextImpl(this));
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return MessageBundles.class;
    }

    /**
     * Two beans are equal when their identifier strings match, even if they are different objects
     * or different classes.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof InjectableBean) {
            return "WV0QuUF2YojKyE-WrvZd3JKZFRE".equals(((InjectableBean) o).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -1523272276;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
