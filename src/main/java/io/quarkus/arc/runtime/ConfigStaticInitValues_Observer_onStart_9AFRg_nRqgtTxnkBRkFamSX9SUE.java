/*
 * Delivers the StartupEvent to the onStart method of ConfigStaticInitValues. getBeanClass and
 * getObservedType tell the container which bean declares the observer and which event it takes.
 * notify resolves that bean through the supplier given to the constructor, asks it for an instance
 * and passes the event on.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class ConfigStaticInitValues_Observer_onStart_9AFRg_nRqgtTxnkBRkFamSX9SUE implements InjectableObserverMethod {

    private final Supplier declaringProviderSupplier;

    public ConfigStaticInitValues_Observer_onStart_9AFRg_nRqgtTxnkBRkFamSX9SUE(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public Class getBeanClass() {
        return ConfigStaticInitValues.class;
    }

    public Type getObservedType() {
        return StartupEvent.class;
    }

    public void notify(EventContext eventContext) {
        // The bean is fetched from the supplier on every notification, not once in the
        // constructor.
        InjectableBean declaringProvider = (InjectableBean) this.declaringProviderSupplier.get();
        ConfigStaticInitValues declaringProviderInstance = (ConfigStaticInitValues) declaringProvider.get(new CreationalContextImpl(declaringProvider));
        declaringProviderInstance.onStart((StartupEvent) eventContext.getEvent());
    }
}
