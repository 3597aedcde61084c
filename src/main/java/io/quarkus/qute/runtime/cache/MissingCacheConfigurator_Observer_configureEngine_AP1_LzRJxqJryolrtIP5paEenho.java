/*
 * Delivers each EngineBuilder event to MissingCacheConfigurator.configureEngine. getBeanClass and
 * getObservedType name the declaring bean and the builder type. notify resolves the bean through
 * the supplier from the constructor, obtains an instance and hands it the builder carried by the
 * event.
 */
package io.quarkus.qute.runtime.cache;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.qute.EngineBuilder;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class MissingCacheConfigurator_Observer_configureEngine_AP1_LzRJxqJryolrtIP5paEenho implements InjectableObserverMethod {

    private final Supplier declaringProviderSupplier;

    public MissingCacheConfigurator_Observer_configureEngine_AP1_LzRJxqJryolrtIP5paEenho(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public Class getBeanClass() {
        return MissingCacheConfigurator.class;
    }

    public Type getObservedType() {
        return EngineBuilder.class;
    }

    public void notify(EventContext eventContext) {
        InjectableBean declaringProvider = (InjectableBean) this.declaringProviderSupplier.get();
        MissingCacheConfigurator declaringProviderInstance = (MissingCacheConfigurator) declaringProvider.get(new CreationalContextImpl(declaringProvider));
        // The builder passed on is the event object itself, cast to the observed type.
        declaringProviderInstance.configureEngine((EngineBuilder) eventContext.getEvent());
    }
}
