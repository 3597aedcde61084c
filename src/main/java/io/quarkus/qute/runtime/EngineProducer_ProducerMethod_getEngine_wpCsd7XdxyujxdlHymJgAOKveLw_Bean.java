/*
 * Arc bean for the Engine returned by EngineProducer.getEngine, held in application scope. create
 * resolves the declaring EngineProducer through the declaring provider supplier under a child
 * context, then returns what getEngine gives. get defers to the active ApplicationScoped context,
 * which calls create only when it holds no Engine yet. The bean's types are Engine and Object,
 * while getBeanClass reports EngineProducer, the class that declares the method.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.qute.Engine;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class EngineProducer_ProducerMethod_getEngine_wpCsd7XdxyujxdlHymJgAOKveLw_Bean implements InjectableBean, Supplier {

    /**
     * Yields the declaring bean. It is cast to InjectableReferenceProvider for creation and to
     * InjectableBean in getDeclaringBean, so the object supplied must be both.
     */
    private final Supplier declaringProviderSupplier;
    private final Set types;

    public EngineProducer_ProducerMethod_getEngine_wpCsd7XdxyujxdlHymJgAOKveLw_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.types = Sets.of(new Type[] { Class.forName("io.quarkus.qute.Engine", false, classLoader),
                    Object.class });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "sbfoKdt_N7bCLVO6sgyS4_L6g6w";
    }

    public Object get() {
        return this;
    }

    private Engine doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
        // The declaring instance is resolved on each creation. When the declaring bean is
        // EngineProducer_Bean, this is its Singleton instance.
        EngineProducer declaringProviderInstance = (EngineProducer) declaringProvider.get(CreationalContextImpl.child(declaringProvider, creationalContext));
        return declaringProviderInstance.getEngine();
    }

    /**
     * A RuntimeException thrown by getEngine passes through unchanged. A checked exception is
     * wrapped in CreationException.
     */
    public Engine create(CreationalContext creationalContext) {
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

    public Engine get(CreationalContext creationalContext) {
        // Resolution goes through the ApplicationScoped context. The caller's context is not used
        // here.
        return (Engine) Arc.container().getActiveContext(getScope()).get(this, new CreationalContextImpl(this));
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return EngineProducer.class;
    }

    /**
     * Each call asks the supplier again, so it reports whatever the supplier currently yields.
     */
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    /**
     * Marks this as a producer method bean, read together with getDeclaringBean.
     */
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof InjectableBean) {
            return "sbfoKdt_N7bCLVO6sgyS4_L6g6w".equals(((InjectableBean) o).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return 1115256686;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
