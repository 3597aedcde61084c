/*
 * Builds QuteConfig instances as a synthetic bean whose values come from configuration under the
 * "quarkus.qute" prefix. The constructor resolves the bean types and a parameter map that holds
 * the prefix and the mapped type. create calls doCreate, which gets an injection-point reference
 * from an InjectionPointProvider in a child creational context. doCreate then packs that reference
 * with the params into a SyntheticCreationalContextImpl and hands it to ConfigMappingCreator.
 * get(CreationalContext) wraps create, and equality rests on the fixed identifier string.
 */
package io.quarkus.qute.runtime;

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

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class QuteConfig_iNFXM6VcG5DdaJ0zkfeQqskk_hI_Synthetic_Bean
        implements
            InjectableBean,
            Supplier {

    private final Set types;
    private final Map params;
    private final Supplier injectProviderSupplier1;

    public QuteConfig_iNFXM6VcG5DdaJ0zkfeQqskk_hI_Synthetic_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            InjectionPointProvider provider = new InjectionPointProvider();
            this.injectProviderSupplier1 = new FixedValueSupplier(provider);
            // Passing false to Class.forName loads QuteConfig through the context class loader
            // without running its static initializers; the bean's types are QuteConfig plus
            // Object.
            this.types = Sets.of(new Object[]{Class.forName("io.quarkus.qute.runtime.QuteConfig", false, contextClassLoader), Object.class});
            // The "prefix" and "type" entries become the params that ConfigMappingCreator reads
            // through the synthetic context.
            HashMap map = new HashMap();
            map.put("prefix", "quarkus.qute");
            Class type = Class.forName("io.quarkus.qute.runtime.QuteConfig", false, Thread.currentThread().getContextClassLoader());
            map.put("type", type);
            this.params = map;
        } catch (Throwable thrown) {
            // Any failure, such as QuteConfig not being found, is rethrown as it is, with no
            // wrapping, even when it is a checked exception.
            throw sneakyThrow(thrown);
        }
    }

    public String getIdentifier() {
        return "iNFXM6VcG5DdaJ0zkfeQqskk-hI";
    }

    /**
     * As a Supplier, the bean hands out itself.
     */
    public Object get() {
        return this;
    }

    private QuteConfig doCreate(CreationalContext context) {
        try {
            InjectableReferenceProvider provider = null;
            CreationalContextImpl childContext = null;
            Map params = this.params;
            HashMap injectedReferences = new HashMap();
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();

            try {
                Class injectionPointClass = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, contextClassLoader);
                // The key pairs the InjectionPoint type with null qualifiers, and the reference is
                // stored under it so the synthetic context can return it on lookup.
                SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers = new SyntheticCreationalContextImpl.TypeAndQualifiers(injectionPointClass, null);
                provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
                // The child context ties anything the provider creates to the caller's context, so
                // both are released together.
                childContext = CreationalContextImpl.child(provider, context);
                Object reference = provider.get(childContext);
                injectedReferences.put(typeAndQualifiers, reference);
            } catch (RuntimeException e) {
                // Only RuntimeExceptions from this lookup are wrapped with the bean identifier;
                // anything else reaches the outer catch.
                throw new RuntimeException("Error injecting synthetic injection point of bean: iNFXM6VcG5DdaJ0zkfeQqskk-hI", e);
            }

            SyntheticCreationalContextImpl syntheticContext = new SyntheticCreationalContextImpl(context, params, injectedReferences);

            try {
                return this.createSynthetic(syntheticContext);
            } catch (Exception e) {
                StringBuilder builder = new StringBuilder();
                builder.append("Error creating synthetic bean [");
                builder.append("iNFXM6VcG5DdaJ0zkfeQqskk-hI");
                builder.append("]: ");
                builder.append(e.toString());
                String message = builder.toString();
                // The message carries the identifier and the cause's toString, for example "Error
                // creating synthetic bean [<identifier>]: java.lang.IllegalStateException: ...".
                throw new CreationException(message, e);
            }
        } catch (Throwable thrown) {
            // CreationException and any other throwable leave here as they are.
            throw sneakyThrow(thrown);
        }
    }

    private QuteConfig createSynthetic(SyntheticCreationalContext context) {
        ConfigMappingCreator creator = new ConfigMappingCreator();
        return (QuteConfig)creator.create(context);
    }

    public QuteConfig create(CreationalContext context) {
        try {
            return this.doCreate(context);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public QuteConfig get(CreationalContext context) {
        QuteConfig config = this.create(context);
        // The cast requires a CreationalContextImpl, and any other context type fails with
        // ClassCastException; the instance is registered with the parent only when the context
        // holds dependent instances.
        if (!((CreationalContextImpl)context).hasDependentInstances()) {
            return config;
        } else {
            CreationalContextImpl.addDependencyToParent(this, config, context);
            return config;
        }
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return QuteConfig.class;
    }

    public Class getImplementationClass() {
        return QuteConfig.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    /**
     * Any InjectableBean with the same identifier counts as equal, whatever its class.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (other instanceof InjectableBean) {
            String identifier = "iNFXM6VcG5DdaJ0zkfeQqskk-hI";
            String otherIdentifier = ((InjectableBean)other).getIdentifier();
            return identifier.equals(otherIdentifier);
        } else {
            return false;
        }
    }

    /**
     * The constant means every instance of this class has the same hash, which keeps hashCode
     * consistent with equals between these instances.
     */
    public int hashCode() {
        return 1784791191;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
