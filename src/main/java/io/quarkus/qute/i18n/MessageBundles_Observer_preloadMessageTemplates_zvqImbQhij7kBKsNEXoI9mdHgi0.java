/*
 * Delivers the StartupEvent to MessageBundles.preloadMessageTemplates. getBeanClass and
 * getObservedType name the declaring bean and the observed event type. notify resolves the bean
 * from the supplier given to the constructor, obtains an instance with a fresh creational context
 * and calls the method with the event cast to StartupEvent.
 */
package io.quarkus.qute.i18n;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class MessageBundles_Observer_preloadMessageTemplates_zvqImbQhij7kBKsNEXoI9mdHgi0 implements InjectableObserverMethod {

    private final Supplier declaringProviderSupplier;

    public MessageBundles_Observer_preloadMessageTemplates_zvqImbQhij7kBKsNEXoI9mdHgi0(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public Class getBeanClass() {
        return MessageBundles.class;
    }

    public Type getObservedType() {
        return StartupEvent.class;
    }

    public void notify(EventContext eventContext) {
        // The bean comes from the supplier on each notification.
        InjectableBean declaringProvider = (InjectableBean) this.declaringProviderSupplier.get();
        MessageBundles declaringProviderInstance = (MessageBundles) declaringProvider.get(new CreationalContextImpl(declaringProvider));
        declaringProviderInstance.preloadMessageTemplates((StartupEvent) eventContext.getEvent());
    }
}
