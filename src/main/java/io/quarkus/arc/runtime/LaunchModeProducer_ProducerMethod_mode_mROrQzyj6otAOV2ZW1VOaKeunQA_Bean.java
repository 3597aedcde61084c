/*
 * Produces LaunchMode values by calling mode() on a LaunchModeProducer taken from its declaring
 * bean. The declaring bean arrives as a Supplier at construction, but it is only called when an
 * instance is created or when getDeclaringBean is asked. Each get(CreationalContext) runs create
 * and doCreate, and doCreate fetches the declaring bean, obtains its instance in a child context
 * and calls mode(). The result is not cached here, so mode() runs on every get.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.LaunchMode;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class LaunchModeProducer_ProducerMethod_mode_mROrQzyj6otAOV2ZW1VOaKeunQA_Bean implements InjectableBean, Supplier {

    private final Supplier declaringProviderSupplier;
    private final Set types;

    public LaunchModeProducer_ProducerMethod_mode_mROrQzyj6otAOV2ZW1VOaKeunQA_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Only the Supplier is stored here. Calling it is left to doCreate and
            // getDeclaringBean, so the declaring bean need not be resolvable while this
            // constructor runs.
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.types = Sets.of(new Type[] { Class.forName("io.quarkus.runtime.LaunchMode", false, classLoader),
                    Object.class });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "s9DjyyXaEKDecr53ypCfXy61oj0";
    }

    public Object get() {
        return this;
    }

    private LaunchMode doCreate(CreationalContext creationalContext) {
        // The supplier is called on every creation, and its result must be an
        // InjectableReferenceProvider or the cast throws.
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
        // A child of this creation's context is used for the declaring instance. Whether that
        // instance is new or reused is up to the declaring bean's own get.
        LaunchModeProducer declaringProviderInstance = (LaunchModeProducer) declaringProvider.get(CreationalContextImpl.child(declaringProvider, creationalContext));
        // The produced value is whatever mode() returns at this moment.
        return declaringProviderInstance.mode();
    }

    public LaunchMode create(CreationalContext creationalContext) {
        try {
            return this.doCreate(creationalContext);
        } catch (Exception e) {
            // A ClassCastException from either cast in doCreate is rethrown unchanged, because
            // doCreate does not wrap anything.
            if (e instanceof RuntimeException) {
                throw e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public LaunchMode get(CreationalContext creationalContext) {
        LaunchMode instance = this.create(creationalContext);
        // The instance is recorded with the parent only when the child context gathered
        // dependents. The context must be a CreationalContextImpl.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        // Returns the declaring class rather than LaunchMode.
        return LaunchModeProducer.class;
    }

    public InjectableBean getDeclaringBean() {
        // The supplier is called again on each call, and the result must also be an
        // InjectableBean.
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof InjectableBean) {
            // Equal to any InjectableBean reporting this identifier.
            return "s9DjyyXaEKDecr53ypCfXy61oj0".equals(((InjectableBean) o).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Fixed, so it stays in step with the identifier-based equals.
        return 2144780246;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
