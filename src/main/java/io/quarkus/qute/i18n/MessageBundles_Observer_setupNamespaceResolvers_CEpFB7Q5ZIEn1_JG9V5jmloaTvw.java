/*
 * Delivers each EngineBuilder event to MessageBundles.setupNamespaceResolvers. getBeanClass and
 * getObservedType name the declaring bean and the EngineBuilder type. notify resolves the bean
 * from the supplier given to the constructor, obtains an instance and passes it the builder
 * itself, so the method works on the same object the event carries.
 */
package io.quarkus.qute.i18n;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.qute.EngineBuilder;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class MessageBundles_Observer_setupNamespaceResolvers_CEpFB7Q5ZIEn1_JG9V5jmloaTvw implements InjectableObserverMethod {

    private final Supplier declaringProviderSupplier;

    public MessageBundles_Observer_setupNamespaceResolvers_CEpFB7Q5ZIEn1_JG9V5jmloaTvw(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public Class getBeanClass() {
        return MessageBundles.class;
    }

    public Type getObservedType() {
        return EngineBuilder.class;
    }

    public void notify(EventContext eventContext) {
        InjectableBean declaringProvider = (InjectableBean) this.declaringProviderSupplier.get();
        MessageBundles declaringProviderInstance = (MessageBundles) declaringProvider.get(new CreationalContextImpl(declaringProvider));
        // The event object is cast to EngineBuilder, the type getObservedType declares.
        declaringProviderInstance.setupNamespaceResolvers((EngineBuilder) eventContext.getEvent());
    }
}
