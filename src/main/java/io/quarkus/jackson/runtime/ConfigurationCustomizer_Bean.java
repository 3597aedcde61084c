/*
 * Registers with the container a singleton bean that builds a ConfigurationCustomizer from a
 * JacksonBuildTimeConfig and a JacksonSupport. The constructor stores suppliers for the two
 * dependency providers and resolves the bean's types once. doCreate reads those suppliers only
 * when an instance is built, so the providers need not exist while this object is being wired. get
 * does not call create itself; it asks the active singleton context for the instance, and that
 * context decides whether create runs.
 */
package io.quarkus.jackson.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class ConfigurationCustomizer_Bean implements InjectableBean, Supplier {

    /**
     * Supplies the reference provider for the first constructor argument (the
     * JacksonBuildTimeConfig); the second supplier does the same for JacksonSupport.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Set types;

    public ConfigurationCustomizer_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            // Classes are loaded with initialize set to false, so their static initializers do not
            // run here; a missing class escapes through rethrow as the original
            // ClassNotFoundException.
            this.types = Sets.of(new Type[] { Class.forName("io.quarkus.jackson.runtime.ConfigurationCustomizer", false, classLoader),
                    Class.forName("io.quarkus.jackson.runtime.ObjectMapperCustomizer", false, classLoader),
                    Object.class });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "WPzAp6dZNvKgmsjLPSUtelfhPuQ";
    }

    public Object get() {
        return this;
    }

    private ConfigurationCustomizer doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider instanceProvider1 = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        // Each dependency is obtained under a child of the given creational context, not the
        // context itself.
        JacksonBuildTimeConfig instance1 = (JacksonBuildTimeConfig) instanceProvider1.get(CreationalContextImpl.child(instanceProvider1, creationalContext));
        InjectableReferenceProvider instanceProvider2 = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
        JacksonSupport instance2 = (JacksonSupport) instanceProvider2.get(CreationalContextImpl.child(instanceProvider2, creationalContext));
        // The config is resolved before JacksonSupport, and both are passed to the constructor in
        // that order.
        return new ConfigurationCustomizer(instance1, instance2);
    }

    public ConfigurationCustomizer create(CreationalContext creationalContext) {
        try {
            return this.doCreate(creationalContext);
        } catch (Exception e) {
            // Unchecked exceptions pass through untouched; a checked one, for example an
            // IOException, is wrapped in CreationException with the original as cause.
            if (e instanceof RuntimeException) {
                throw e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public ConfigurationCustomizer get(CreationalContext creationalContext) {
        // The caller's creational context is not used: a fresh one bound to this bean is handed to
        // the singleton context instead.
        return (ConfigurationCustomizer) Arc.container().getActiveContext(getScope()).get(this, new CreationalContextImpl(this));
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return ConfigurationCustomizer.class;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof InjectableBean) {
            // Any InjectableBean reporting the same identifier counts as equal, whatever its
            // class.
            return "WPzAp6dZNvKgmsjLPSUtelfhPuQ".equals(((InjectableBean) o).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Fixed value, so every instance of this class hashes alike and stays consistent with
        // equals among them.
        return 1275959865;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked and does nothing at run time, so the original
        // throwable is thrown as is; the RuntimeException return type lets callers write "throw
        // rethrow(...)".
        throw (T) thrown;
    }
}
