/*
 * Synthetic CDI bean whose instances are LocalesBuildTimeConfig objects built by
 * ConfigMappingCreator. The constructor resolves the bean types and the creator params (prefix and
 * mapping type) once, and every creation reuses them. A call to get(CreationalContext) goes to
 * create, then to doCreate, which obtains an InjectionPoint through the stored provider, wraps it
 * with the params in a SyntheticCreationalContextImpl and passes that to createSynthetic. Bean
 * identity rests only on the identifier string: equals compares it, and hashCode is a constant.
 */
package io.quarkus.runtime;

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

public class LocalesBuildTimeConfig_VLFMgBVjSQpKm0XveEnbJZL4jS4_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Holds a fixed supplier of one InjectionPointProvider, built once in the constructor and used
     * by every doCreate call.
     */
    private final Supplier injectProviderSupplier1;
    private final Set types;
    private final Map params;

    public LocalesBuildTimeConfig_VLFMgBVjSQpKm0XveEnbJZL4jS4_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread()
                    .getContextClassLoader();
            InjectionPointProvider
                    injectionPointProvider = new InjectionPointProvider();
            this.injectProviderSupplier1 = new FixedValueSupplier(
                    injectionPointProvider);
            // Class.forName with initialize=false loads the config type through the thread context
            // class loader without running its static initialisers; a missing class surfaces
            // through rethrow as ClassNotFoundException.
            this.types = Sets.of(new Type[] { Object.class,
                    Class.forName(
                            "io.quarkus.runtime.LocalesBuildTimeConfig",
                            false, classLoader) });
            // These entries become the params that ConfigMappingCreator reads from the synthetic
            // creational context: "prefix" set to quarkus, and "type" set to the mapping
            // interface.
            Map hashMap = new HashMap();
            hashMap.put("prefix", "quarkus");
            hashMap.put("type", Class.forName(
                    "io.quarkus.runtime.LocalesBuildTimeConfig",
                    false, Thread.currentThread()
                            .getContextClassLoader()));
            this.params = hashMap;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "VLFMgBVjSQpKm0XveEnbJZL4jS4";
    }

    public Object get() {
        return this;
    }

    /**
     * Any Throwable, checked ones included, leaves through rethrow unchanged, so create sees the
     * original exception type.
     */
    private LocalesBuildTimeConfig doCreate(CreationalContext creationalContext) {
        try {
            HashMap injectionPointAttrs = new HashMap();
            ClassLoader classLoader = Thread.currentThread()
                    .getContextClassLoader();

            // A runtime failure while obtaining the injection point is wrapped with the bean
            // identifier, so the message shows which bean failed.
            try {
                SyntheticCreationalContextImpl.TypeAndQualifiers tq = new SyntheticCreationalContextImpl.TypeAndQualifiers(
                        Class.forName(
                                "jakarta.enterprise.inject.spi.InjectionPoint",
                                false, classLoader), null);
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1
                        .get();
                // The provider gets a child of the caller's context, so whatever it creates is
                // tied to that parent context.
                Object injectedInjectionPoint1 = provider
                        .get(CreationalContextImpl.child(provider,
                                creationalContext));
                injectionPointAttrs.put(tq, injectedInjectionPoint1);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting synthetic injection point of bean: VLFMgBVjSQpKm0XveEnbJZL4jS4",
                        e);
            }

            Map params = this.params;
            // The same params map instance is shared by every creation, so a creator that changes
            // it would affect later creations.
            SyntheticCreationalContextImpl syntheticContext = new SyntheticCreationalContextImpl(
                    creationalContext, params, injectionPointAttrs);

            try {
                return this.createSynthetic(syntheticContext);
            } catch (Exception e) {
                String message = "Error creating synthetic bean ["
                        + "VLFMgBVjSQpKm0XveEnbJZL4jS4" + "]: "
                        + e.toString();
                throw new CreationException(message, e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private LocalesBuildTimeConfig createSynthetic(
            SyntheticCreationalContext creationalContext) {
        ConfigMappingCreator creator = new ConfigMappingCreator();
        return (LocalesBuildTimeConfig) creator.create(creationalContext);
    }

    /**
     * Runtime exceptions pass through as they are, and checked ones smuggled out by rethrow are
     * wrapped in CreationException; Errors are not caught here.
     */
    public LocalesBuildTimeConfig create(CreationalContext creationalContext) {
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

    public LocalesBuildTimeConfig get(CreationalContext creationalContext) {
        LocalesBuildTimeConfig instance = this.create(creationalContext);
        // The cast means a context that is not a CreationalContextImpl fails with
        // ClassCastException. The instance is registered with the parent only when this context
        // holds dependent instances; otherwise it is returned with no registration.
        if (!((CreationalContextImpl) creationalContext)
                .hasDependentInstances()) {
            return instance;
        } else {
            CreationalContextImpl.addDependencyToParent(this, instance,
                    creationalContext);
            return instance;
        }
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return LocalesBuildTimeConfig.class;
    }

    public Class getImplementationClass() {
        return LocalesBuildTimeConfig.class;
    }

    public InjectableBean.Kind getKind() {
        return Kind.SYNTHETIC;
    }

    /**
     * Any InjectableBean with the same identifier counts as equal, whatever its class.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else {
            if (o instanceof InjectableBean) {
                InjectableBean that = (InjectableBean) o;
                return "VLFMgBVjSQpKm0XveEnbJZL4jS4"
                        .equals(that.getIdentifier());
            } else {
                return false;
            }
        }
    }

    /**
     * Constant hash, so every instance of this class gives the same hashCode.
     */
    public int hashCode() {
        return -911369799;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
