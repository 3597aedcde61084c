/*
 * Registers a producer-method bean that yields a picocli CommandLine by calling picocliCommandLine
 * on a PicocliCommandLineProducer with a PicocliCommandLineFactory argument. The declaring object
 * and the argument each come from a provider supplier, read when an instance is built. get
 * performs no scope lookup: each call creates a new CommandLine and records it with the parent
 * context when dependents are reported. The declaring supplier serves twice, as the provider of
 * the producer instance and, through getDeclaringBean, as the bean that declares the method.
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

public class PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_khVRGvi_eaW5dhdY_YKZYLyj_sA_Bean implements InjectableBean, Supplier {

    private final Supplier declaringProviderSupplier;
    private final Supplier injectProviderSupplier1;
    private final Set types;

    public PicocliCommandLineProducer_ProducerMethod_picocliCommandLine_khVRGvi_eaW5dhdY_YKZYLyj_sA_Bean(Supplier declaringProviderSupplier,
            Supplier injectProviderSupplier1) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.injectProviderSupplier1 = injectProviderSupplier1;
            // The only type besides Object is CommandLine, loaded by its name without
            // initialization.
            this.types = Sets.of(new Type[] { Class.forName("picocli.CommandLine", false, classLoader),
                    Object.class });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "fm-rimG7tehVysa84klcuvdwv6g";
    }

    public Object get() {
        return this;
    }

    private CommandLine doCreate(CreationalContext creationalContext) {
        // The declaring producer is obtained before the argument, so a failure to create it stops
        // the call before the factory is resolved.
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
        PicocliCommandLineProducer declaringProviderInstance = (PicocliCommandLineProducer) declaringProvider.get(CreationalContextImpl.child(declaringProvider, creationalContext));
        InjectableReferenceProvider instanceProvider1 = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        // The argument is resolved by the PicocliCommandLineFactory interface, for example the
        // default factory bean.
        PicocliCommandLineFactory instance1 = (PicocliCommandLineFactory) instanceProvider1.get(CreationalContextImpl.child(instanceProvider1, creationalContext));
        // The CommandLine is whatever the producer method returns; this bean adds no logic of its
        // own.
        return declaringProviderInstance.picocliCommandLine(instance1);
    }

    public CommandLine create(CreationalContext creationalContext) {
        try {
            return this.doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                // Unchecked exceptions pass through; checked ones are wrapped in
                // CreationException.
                throw e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public CommandLine get(CreationalContext creationalContext) {
        CommandLine instance = this.create(creationalContext);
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
        // Reports the declaring producer class, not CommandLine, as the bean class.
        return PicocliCommandLineProducer.class;
    }

    public InjectableBean getDeclaringBean() {
        // The supplier's value is cast to InjectableBean here and to InjectableReferenceProvider
        // in doCreate, so it must be both, as a bean class whose get() returns itself is.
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
            return "fm-rimG7tehVysa84klcuvdwv6g".equals(((InjectableBean) o).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Fixed value, the same for every instance of this class.
        return 1669535285;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
