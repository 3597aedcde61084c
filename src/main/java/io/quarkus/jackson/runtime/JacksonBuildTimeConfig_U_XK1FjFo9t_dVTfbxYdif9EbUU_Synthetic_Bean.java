/*
 * Registers a synthetic bean whose JacksonBuildTimeConfig instance is built by
 * ConfigMappingCreator from configuration under the prefix "quarkus.jackson". The constructor
 * fixes the bean's types, a parameter map holding that prefix and the mapping type, and a supplier
 * for an InjectionPointProvider. On each creation, doCreate resolves the current injection point
 * and packs it with the parameters into a SyntheticCreationalContextImpl, which createSynthetic
 * passes to the creator. get performs no scope lookup: every call creates a new instance and, when
 * the creational context reports dependent instances, records it with the parent.
 */
package io.quarkus.jackson.runtime;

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

public class JacksonBuildTimeConfig_U_XK1FjFo9t_dVTfbxYdif9EbUU_Synthetic_Bean implements InjectableBean, Supplier {

    private final Supplier injectProviderSupplier1;
    private final Set types;
    private final Map params;

    public JacksonBuildTimeConfig_U_XK1FjFo9t_dVTfbxYdif9EbUU_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread()
                    .getContextClassLoader();
            InjectionPointProvider
                    injectionPointProvider = new InjectionPointProvider();
            // A single InjectionPointProvider is made here and wrapped, so every creation asks the
            // same provider.
            this.injectProviderSupplier1 = new FixedValueSupplier(
                    injectionPointProvider);
            // The types are Object and JacksonBuildTimeConfig, loaded without running its
            // initializer.
            this.types = Sets.of(new Type[] { Object.class,
                    Class.forName(
                            "io.quarkus.jackson.runtime.JacksonBuildTimeConfig",
                            false, classLoader) });
            // These parameters reach the creator only through the synthetic creational context
            // built in doCreate.
            Map hashMap = new HashMap();
            hashMap.put("prefix", "quarkus.jackson");
            // This loads the same class a second time, reading the context class loader again; on
            // the same thread that is the loader used above.
            hashMap.put("type", Class.forName(
                    "io.quarkus.jackson.runtime.JacksonBuildTimeConfig",
                    false, Thread.currentThread()
                            .getContextClassLoader()));
            this.params = hashMap;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "U_XK1FjFo9t-dVTfbxYdif9EbUU";
    }

    public Object get() {
        return this;
    }

    private JacksonBuildTimeConfig doCreate(CreationalContext creationalContext) {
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
                        "Error injecting synthetic injection point of bean: U_XK1FjFo9t-dVTfbxYdif9EbUU",
                        e);
            }

            Map params = this.params;
            SyntheticCreationalContextImpl syntheticContext = new SyntheticCreationalContextImpl(
                    creationalContext, params, injectionPointAttrs);

            try {
                return this.createSynthetic(syntheticContext);
            } catch (Exception e) {
                String message = "Error creating synthetic bean ["
                        + "U_XK1FjFo9t-dVTfbxYdif9EbUU" + "]: "
                        + e.toString();
                throw new CreationException(message, e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private JacksonBuildTimeConfig createSynthetic(
            SyntheticCreationalContext creationalContext) {
        ConfigMappingCreator creator = new ConfigMappingCreator();
        return (JacksonBuildTimeConfig) creator.create(creationalContext);
    }

    public JacksonBuildTimeConfig create(CreationalContext creationalContext) {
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

    public JacksonBuildTimeConfig get(CreationalContext creationalContext) {
        JacksonBuildTimeConfig instance = this.create(creationalContext);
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
        return JacksonBuildTimeConfig.class;
    }

    public Class getImplementationClass() {
        // Reports the mapped interface itself as the implementation class, the same as the bean
        // class.
        return JacksonBuildTimeConfig.class;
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
                // Equality rests only on the identifier, so a different bean class with this
                // identifier counts as equal.
                return "U_XK1FjFo9t-dVTfbxYdif9EbUU"
                        .equals(that.getIdentifier());
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        // Fixed value, identical for every instance of this class.
        return -21677693;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
