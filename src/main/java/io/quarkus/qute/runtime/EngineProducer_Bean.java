/*
 * Arc bean that builds EngineProducer in Singleton scope from eight dependencies. Six provider
 * suppliers come from the constructor. The constructor makes the other two itself, an event
 * provider for EngineBuilder and a list provider for TemplateLocator, each wrapped in a fixed
 * supplier. doCreate resolves all eight in numbered order, each under a child of the creation's
 * context, and passes them to the EngineProducer constructor in that same order. The Singleton
 * context calls create once and returns that instance afterwards.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ListProvider;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LocalesBuildTimeConfig;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public class EngineProducer_Bean implements InjectableBean, Supplier {

    /**
     * Suppliers 1 to 6 yield the providers for QuteContext, QuteConfig, QuteRuntimeConfig,
     * ContentTypes, LaunchMode and LocalesBuildTimeConfig, matching the casts in doCreate.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier4;
    private final Supplier injectProviderSupplier5;
    private final Supplier injectProviderSupplier6;
    /**
     * Suppliers 7 and 8 are not passed in. The constructor builds them around an EventProvider and
     * a ListProvider.
     */
    private final Supplier injectProviderSupplier7;
    private final Supplier injectProviderSupplier8;
    private final Set types;

    public EngineProducer_Bean(Supplier injectProviderSupplier1,
            Supplier injectProviderSupplier2,
            Supplier injectProviderSupplier3,
            Supplier injectProviderSupplier4,
            Supplier injectProviderSupplier5,
            Supplier injectProviderSupplier6) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            this.injectProviderSupplier4 = injectProviderSupplier4;
            this.injectProviderSupplier5 = injectProviderSupplier5;
            this.injectProviderSupplier6 = injectProviderSupplier6;
            // FixedValueSupplier returns the same provider every time, so one EventProvider serves
            // every creation. It is set up for the EngineBuilder type with the default qualifiers.
            this.injectProviderSupplier7 = new FixedValueSupplier(new EventProvider(
                    Class.forName("io.quarkus.qute.EngineBuilder", false, classLoader), Qualifiers.IP_DEFAULT_QUALIFIERS));
            // Set.of() gives the list provider an empty qualifier set, unlike the default
            // qualifiers given to the event provider above.
            this.injectProviderSupplier8 = new FixedValueSupplier(new ListProvider(
                    Class.forName("io.quarkus.qute.TemplateLocator", false, classLoader), Set.of()));
            this.types = Sets.of(new Type[] { Class.forName("io.quarkus.qute.runtime.EngineProducer", false, classLoader),
                    Object.class });
        } catch (Throwable thrown) {
            // If EngineBuilder, TemplateLocator or EngineProducer cannot be loaded, the
            // class-loading throwable leaves the constructor unchanged and unchecked.
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "ET0A2nTJMCAHNCWekVvugWrE0mk";
    }

    public Object get() {
        return this;
    }

    private EngineProducer doCreate(CreationalContext creationalContext) {
        // Dependencies resolve in parameter order. A failure at any step stops creation, and
        // create surfaces it as the RuntimeException itself or as a CreationException wrapping a
        // checked one.
        InjectableReferenceProvider instanceProvider1 = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        QuteRecorder.QuteContext instance1 = (QuteRecorder.QuteContext) instanceProvider1.get(CreationalContextImpl.child(instanceProvider1, creationalContext));
        InjectableReferenceProvider instanceProvider2 = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
        QuteConfig instance2 = (QuteConfig) instanceProvider2.get(CreationalContextImpl.child(instanceProvider2, creationalContext));
        InjectableReferenceProvider instanceProvider3 = (InjectableReferenceProvider) this.injectProviderSupplier3.get();
        QuteRuntimeConfig instance3 = (QuteRuntimeConfig) instanceProvider3.get(CreationalContextImpl.child(instanceProvider3, creationalContext));
        InjectableReferenceProvider instanceProvider4 = (InjectableReferenceProvider) this.injectProviderSupplier4.get();
        // When this provider is ContentTypes_Bean, the call yields its shared Singleton instance
        // and not a new one.
        ContentTypes instance4 = (ContentTypes) instanceProvider4.get(CreationalContextImpl.child(instanceProvider4, creationalContext));
        InjectableReferenceProvider instanceProvider5 = (InjectableReferenceProvider) this.injectProviderSupplier5.get();
        LaunchMode instance5 = (LaunchMode) instanceProvider5.get(CreationalContextImpl.child(instanceProvider5, creationalContext));
        InjectableReferenceProvider instanceProvider6 = (InjectableReferenceProvider) this.injectProviderSupplier6.get();
        LocalesBuildTimeConfig instance6 = (LocalesBuildTimeConfig) instanceProvider6.get(CreationalContextImpl.child(instanceProvider6, creationalContext));
        InjectableReferenceProvider instanceProvider7 = (InjectableReferenceProvider) this.injectProviderSupplier7.get();
        // The Event and the List come from the fixed providers built in the constructor, yet each
        // still gets its own child context.
        Event instance7 = (Event) instanceProvider7.get(CreationalContextImpl.child(instanceProvider7, creationalContext));
        InjectableReferenceProvider instanceProvider8 = (InjectableReferenceProvider) this.injectProviderSupplier8.get();
        List instance8 = (List) instanceProvider8.get(CreationalContextImpl.child(instanceProvider8, creationalContext));
        // The argument order must match the EngineProducer constructor. Reordering the suppliers
        // would pass values of the wrong type.
        return new EngineProducer(instance1, instance2, instance3, instance4, instance5, instance6, instance7, instance8);
    }

    public EngineProducer create(CreationalContext creationalContext) {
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

    public EngineProducer get(CreationalContext creationalContext) {
        // The caller's context plays no part. The Singleton context owns the instance under a
        // fresh CreationalContextImpl for this bean.
        return (EngineProducer) Arc.container().getActiveContext(getScope()).get(this, new CreationalContextImpl(this));
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return EngineProducer.class;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof InjectableBean) {
            return "ET0A2nTJMCAHNCWekVvugWrE0mk".equals(((InjectableBean) o).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // The hash is a fixed constant, independent of any instance state.
        return 118065199;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
