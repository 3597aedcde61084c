/*
 * Arc bean of kind SYNTHETIC for QuteRecorder.QuteContext, whose instance comes from a function
 * registered at runtime and not from a constructor. createSynthetic looks the function up in
 * ArcRecorder.syntheticBeanProviders under a fixed key. It then applies the function to a
 * SyntheticCreationalContext that wraps the caller's context. The function must be registered
 * before the first creation, or creation fails. No scope is overridden, so get calls create each
 * time and records the instance with the caller's context when dependents were made.
 */
package io.quarkus.qute.runtime;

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

public class QuteRecorder_QuteContext_uzm8q4SEO4Qh_froTVKoFqcsZFU_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    public QuteRecorder_QuteContext_uzm8q4SEO4Qh_froTVKoFqcsZFU_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(new Type[] { Class.forName("io.quarkus.qute.runtime.QuteRecorder$QuteContext", false, classLoader),
                    Object.class });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "uzm8q4SEO4Qh-froTVKoFqcsZFU";
    }

    public Object get() {
        return this;
    }

    private QuteRecorder.QuteContext doCreate(CreationalContext creationalContext) {
        // Both maps are new and empty, so the function receives no entries through them.
        SyntheticCreationalContextImpl syntheticContext = new SyntheticCreationalContextImpl(creationalContext,
                new HashMap(), new HashMap());
        try {
            return this.createSynthetic(syntheticContext);
        } catch (Exception e) {
            throw new CreationException("Error creating synthetic bean [uzm8q4SEO4Qh-froTVKoFqcsZFU]: " + e, e);
        }
    }

    // The value recorded for this bean at start-up, handed over by the recorder under the bean's key
    private QuteRecorder.QuteContext createSynthetic(SyntheticCreationalContext creationalContext) {
        // The map is a static field shared by all callers. The lookup happens on each creation, so
        // a function registered after this bean was built is still found.
        Function function = ArcRecorder.syntheticBeanProviders.get("io_quarkus_qute_runtime_QuteRecorder$QuteContext_a4c5659db1920e9eac7e2dee4095d9a4a28919dd");
        // A null entry means nothing has been registered under this key yet. The code treats that
        // as an error in start-up order.
        if (function == null) {
            throw new IllegalStateException("Synthetic bean instance for QuteRecorder.QuteContext not initialized yet: uzm8q4SEO4Qh-froTVKoFqcsZFU");
        }
        // The result is cast without a check, so a value of another type fails with a
        // ClassCastException, which doCreate wraps.
        return (QuteRecorder.QuteContext) function.apply(creationalContext);
    }

    public QuteRecorder.QuteContext create(CreationalContext creationalContext) {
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

    public QuteRecorder.QuteContext get(CreationalContext creationalContext) {
        QuteRecorder.QuteContext instance = this.create(creationalContext);
        // The cast requires a CreationalContextImpl from the caller. Registration with the parent
        // happens only when creation left dependent instances.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        // Reports the produced type itself, since no declaring class stands behind a synthetic
        // bean here.
        return QuteRecorder.QuteContext.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof InjectableBean) {
            return "uzm8q4SEO4Qh-froTVKoFqcsZFU".equals(((InjectableBean) o).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -1675067471;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
