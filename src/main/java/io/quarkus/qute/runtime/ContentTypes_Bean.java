/*
 * Arc bean that builds ContentTypes in Singleton scope from a QuteConfig. The constructor stores a
 * supplier of the QuteConfig provider and loads the types ContentTypes and Object by name. On
 * first demand the Singleton context calls create, which resolves QuteConfig under a child
 * creational context and passes it to the ContentTypes constructor. Later calls return the stored
 * instance.
 */
package io.quarkus.qute.runtime;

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

public class ContentTypes_Bean implements InjectableBean, Supplier {

    /**
     * Read in doCreate and not at construction, so the QuteConfig provider only needs to be
     * available once creation starts.
     */
    private final Supplier injectProviderSupplier1;
    private final Set types;

    public ContentTypes_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.types = Sets.of(new Type[] { Class.forName("io.quarkus.qute.runtime.ContentTypes", false, classLoader),
                    Object.class });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "QaF0O5eCmT8tqOcqznf48Mo3J_0";
    }

    public Object get() {
        return this;
    }

    private ContentTypes doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider instanceProvider1 = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        // Making the child context first links QuteConfig, and any dependents it has, to the
        // context that owns this ContentTypes instance.
        QuteConfig instance1 = (QuteConfig) instanceProvider1.get(CreationalContextImpl.child(instanceProvider1, creationalContext));
        return new ContentTypes(instance1);
    }

    /**
     * A RuntimeException, including one thrown while resolving QuteConfig, passes through as is. A
     * checked exception becomes a CreationException.
     */
    public ContentTypes create(CreationalContext creationalContext) {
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

    public ContentTypes get(CreationalContext creationalContext) {
        // The caller's context is ignored. The Singleton context gets a fresh
        // CreationalContextImpl owned by this bean and calls create only if it holds no instance.
        return (ContentTypes) Arc.container().getActiveContext(getScope()).get(this, new CreationalContextImpl(this));
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return ContentTypes.class;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof InjectableBean) {
            // Equality rests only on the identifier, so any InjectableBean reporting the same
            // string compares equal.
            return "QaF0O5eCmT8tqOcqznf48Mo3J_0".equals(((InjectableBean) o).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -1279273165;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
