/*
 * Registers a producer-method bean that yields a picocli CommandLine.IFactory by calling
 * picocliFactory on the declaring PicocliCommandLineProducer. Only the declaring object is
 * injected, and it is resolved afresh inside doCreate through the supplied provider. get performs
 * no scope lookup, so each call makes a new factory and records it with the parent context when
 * dependents are reported.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import picocli.CommandLine;

public class PicocliCommandLineProducer_ProducerMethod_picocliFactory_Trcth8yjeePSy7zeNYVu2WLtbog_Bean implements InjectableBean, Supplier {

    private final Supplier declaringProviderSupplier;
    private final Set types;

    public PicocliCommandLineProducer_ProducerMethod_picocliFactory_Trcth8yjeePSy7zeNYVu2WLtbog_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Class.forName needs the binary name, with "$" for the nested IFactory interface;
            // "picocli.CommandLine.IFactory" would not be found.
            this.types = Sets.of(new Type[] { Class.forName("picocli.CommandLine$IFactory", false, classLoader),
                    Object.class });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "a7M0V7el1Go4FMte8ZmJX_2pTnw";
    }

    public Object get() {
        return this;
    }

    private CommandLine.IFactory doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
        // Obtained under a child of the given creational context.
        PicocliCommandLineProducer declaringProviderInstance = (PicocliCommandLineProducer) declaringProvider.get(CreationalContextImpl.child(declaringProvider, creationalContext));
        // The method takes no arguments, so the declaring instance is the only dependency.
        return declaringProviderInstance.picocliFactory();
    }

    public CommandLine.IFactory create(CreationalContext creationalContext) {
        try {
            return this.doCreate(creationalContext);
        } catch (Exception e) {
            // Unchecked exceptions pass through; checked ones are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public CommandLine.IFactory get(CreationalContext creationalContext) {
        CommandLine.IFactory instance = this.create(creationalContext);
        // Casts to CreationalContextImpl, so the caller must pass the container's own
        // implementation.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        // Reports the declaring producer class, not IFactory, as the bean class.
        return PicocliCommandLineProducer.class;
    }

    public InjectableBean getDeclaringBean() {
        // The same supplier object must be both an InjectableBean and an
        // InjectableReferenceProvider, since doCreate casts it to the latter.
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof InjectableBean) {
            // Equality depends only on the identifier string.
            return "a7M0V7el1Go4FMte8ZmJX_2pTnw".equals(((InjectableBean) o).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Fixed value, the same for every instance of this class.
        return 1611354597;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
