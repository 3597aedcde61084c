/*
 * Registers a synthetic JacksonSupport bean whose instance is not built here: createSynthetic
 * takes a function stored in ArcRecorder.syntheticBeanProviders under a fixed key and applies it
 * to a synthetic creational context. That function must be registered before the first lookup;
 * otherwise creation fails with an IllegalStateException wrapped in CreationException. get
 * performs no scope lookup, so each call creates a new instance and records it with the parent
 * context when dependents are reported.
 */
package io.quarkus.jackson.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class JacksonSupport_fRqO007voVblR_BoQkAFpaGPHtI_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    public JacksonSupport_fRqO007voVblR_BoQkAFpaGPHtI_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // The types are JacksonSupport, loaded without running its initializer, and Object.
            this.types = Sets.of(new Type[] { Class.forName("io.quarkus.jackson.runtime.JacksonSupport", false, classLoader),
                    Object.class });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "fRqO007voVblR_BoQkAFpaGPHtI";
    }

    public Object get() {
        return this;
    }

    private JacksonSupport doCreate(CreationalContext creationalContext) {
        // Both maps are empty: this bean passes no parameters and resolves no injection points.
        SyntheticCreationalContextImpl syntheticContext = new SyntheticCreationalContextImpl(creationalContext,
                new HashMap(), new HashMap());
        try {
            return this.createSynthetic(syntheticContext);
        } catch (Exception e) {
            // Any failure, including a missing provider function, is wrapped with the bean
            // identifier and the cause's text in the message.
            throw new CreationException("Error creating synthetic bean [fRqO007voVblR_BoQkAFpaGPHtI]: " + e, e);
        }
    }

    // The value recorded for this bean at start-up, handed over by the recorder under the bean's key
    private JacksonSupport createSynthetic(SyntheticCreationalContext creationalContext) {
        Function function = ArcRecorder.syntheticBeanProviders.get("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da");
        // A null lookup means no function was stored under the key yet.
        if (function == null) {
            throw new IllegalStateException("Synthetic bean instance for JacksonSupport not initialized yet: fRqO007voVblR_BoQkAFpaGPHtI");
        }
        // The function's result must be a JacksonSupport; any other type fails here with
        // ClassCastException.
        return (JacksonSupport) function.apply(creationalContext);
    }

    public JacksonSupport create(CreationalContext creationalContext) {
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

    public JacksonSupport get(CreationalContext creationalContext) {
        JacksonSupport instance = this.create(creationalContext);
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
        return JacksonSupport.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof InjectableBean) {
            // Any InjectableBean reporting the same identifier is equal, whatever its class.
            return "fRqO007voVblR_BoQkAFpaGPHtI".equals(((InjectableBean) o).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -407756688;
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
