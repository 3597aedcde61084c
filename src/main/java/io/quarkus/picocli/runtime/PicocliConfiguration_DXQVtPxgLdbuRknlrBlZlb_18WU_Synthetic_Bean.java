/*
 * Registers a synthetic bean whose PicocliConfiguration instance is built by ConfigMappingCreator
 * from configuration under the prefix "quarkus.picocli". The constructor fixes the types, a
 * parameter map with that prefix and the mapping type, and a supplier for an
 * InjectionPointProvider. On each creation, doCreate resolves the current injection point and
 * packs it with the parameters into a SyntheticCreationalContextImpl, which createSynthetic hands
 * to the creator. get performs no scope lookup: every call creates a new instance and records it
 * with the parent context when dependents are reported.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class PicocliConfiguration_DXQVtPxgLdbuRknlrBlZlb_18WU_Synthetic_Bean implements InjectableBean, Supplier {

    private final Supplier injectProviderSupplier1;
    private final Set types;
    private final Map params;

    public PicocliConfiguration_DXQVtPxgLdbuRknlrBlZlb_18WU_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread()
                    .getContextClassLoader();
            InjectionPointProvider
                    injectionPointProvider = new InjectionPointProvider();
            // A single InjectionPointProvider is made here and wrapped, so every creation asks the
            // same provider.
            this.injectProviderSupplier1 = new FixedValueSupplier(
                    injectionPointProvider);
            // The types are Object and PicocliConfiguration, loaded without running its
            // initializer.
            this.types = Sets.of(new Type[] { Object.class,
                    Class.forName(
                            "io.quarkus.picocli.runtime.PicocliConfiguration",
                            false, classLoader) });
            // These parameters reach the creator only through the synthetic creational context
            // built in doCreate.
            Map hashMap = new HashMap();
            hashMap.put("prefix", "quarkus.picocli");
            // This loads the same class a second time, reading the context class loader again; on
            // the same thread that is the loader used above.
            hashMap.put("type", Class.forName(
                    "io.quarkus.picocli.runtime.PicocliConfiguration",
                    false, Thread.currentThread()
                            .getContextClassLoader()));
            this.params = hashMap;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "DXQVtPxgLdbuRknlrBlZlb_18WU";
    }

    public Object get() {
        return this;
    }

    private PicocliConfiguration doCreate(CreationalContext creationalContext) {
        try {
            HashMap injectionPointAttrs = new HashMap();
            ClassLoader classLoader = Thread.currentThread()
                    .getContextClassLoader();

            try {
                // Key for the injection point: the InjectionPoint type with null qualifiers; the
                // resolved object is stored under it so the creator can find it.
                SyntheticCreationalContextImpl.TypeAndQualifiers tq = new SyntheticCreationalContextImpl.TypeAndQualifiers(
                        Class.forName(
                                "jakarta.enterprise.inject.spi.InjectionPoint",
                                false, classLoader), null);
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1
                        .get();
                Object injectedInjectionPoint1 = provider
                        .get(CreationalContextImpl.child(provider,
                                creationalContext));
                injectionPointAttrs.put(tq, injectedInjectionPoint1);
            } catch (RuntimeException e) {
                // Only unchecked failures while resolving the injection point get this message
                // naming the bean; checked ones fall through to the outer catch.
                throw new RuntimeException(
                        "Error injecting synthetic injection point of bean: DXQVtPxgLdbuRknlrBlZlb_18WU",
                        e);
            }

            Map params = this.params;
            SyntheticCreationalContextImpl syntheticContext = new SyntheticCreationalContextImpl(
                    creationalContext, params, injectionPointAttrs);

            try {
                return this.createSynthetic(syntheticContext);
            } catch (Exception e) {
                String message = "Error creating synthetic bean ["
                        + "DXQVtPxgLdbuRknlrBlZlb_18WU" + "]: "
                        + e.toString();
                throw new CreationException(message, e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private PicocliConfiguration createSynthetic(
            SyntheticCreationalContext creationalContext) {
        ConfigMappingCreator creator = new ConfigMappingCreator();
        return (PicocliConfiguration) creator.create(creationalContext);
    }

    public PicocliConfiguration create(CreationalContext creationalContext) {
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

    public PicocliConfiguration get(CreationalContext creationalContext) {
        PicocliConfiguration instance = this.create(creationalContext);
        // The cast assumes the container's own CreationalContextImpl; any other implementation
        // fails here with ClassCastException.
        if (!((CreationalContextImpl) creationalContext)
                .hasDependentInstances()) {
            return instance;
        } else {
            // Registers the new instance with the parent context only when dependents are
            // reported; either way the same instance is returned.
            CreationalContextImpl.addDependencyToParent(this, instance,
                    creationalContext);
            return instance;
        }
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return PicocliConfiguration.class;
    }

    public Class getImplementationClass() {
        // Reports the mapped interface itself as the implementation class, the same as the bean
        // class.
        return PicocliConfiguration.class;
    }

    public InjectableBean.Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else {
            if (o instanceof InjectableBean) {
                InjectableBean that = (InjectableBean) o;
                // Equality rests only on the identifier, so any bean reporting it counts as equal.
                return "DXQVtPxgLdbuRknlrBlZlb_18WU"
                        .equals(that.getIdentifier());
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        // Fixed value, identical for every instance of this class.
        return 773405610;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged; the return type lets callers
        // write "throw rethrow(...)".
        throw (T) thrown;
    }

}
