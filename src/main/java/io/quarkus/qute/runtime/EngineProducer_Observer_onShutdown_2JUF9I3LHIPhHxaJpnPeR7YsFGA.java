/*
 * Delivers the ShutdownEvent to EngineProducer.onShutdown. getBeanClass and getObservedType name
 * the declaring bean and ShutdownEvent. notify resolves the bean from the supplier given to the
 * constructor, obtains an instance with a new creational context and calls onShutdown with the
 * event.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.ShutdownEvent;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class EngineProducer_Observer_onShutdown_2JUF9I3LHIPhHxaJpnPeR7YsFGA implements InjectableObserverMethod {

    private final Supplier declaringProviderSupplier;

    public EngineProducer_Observer_onShutdown_2JUF9I3LHIPhHxaJpnPeR7YsFGA(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public Class getBeanClass() {
        return EngineProducer.class;
    }

    public Type getObservedType() {
        return ShutdownEvent.class;
    }

    public void notify(EventContext eventContext) {
        InjectableBean declaringProvider = (InjectableBean) this.declaringProviderSupplier.get();
        // A new CreationalContextImpl is built for each notification and passed to the bean's get.
        EngineProducer declaringProviderInstance = (EngineProducer) declaringProvider.get(new CreationalContextImpl(declaringProvider));
        declaringProviderInstance.onShutdown((ShutdownEvent) eventContext.getEvent());
    }
}
