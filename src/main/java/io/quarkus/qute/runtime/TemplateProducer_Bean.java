/*
 * Provides the singleton bean for TemplateProducer. The constructor receives four provider
 * suppliers and builds a fifth itself, an Instance<RenderedResults> provider with the default
 * qualifiers. doCreate reads the five suppliers in order, resolves each provider with a child of
 * the caller's context, and passes the resulting Engine, QuteContext, ContentTypes, LaunchMode and
 * Instance to the TemplateProducer constructor. get never calls create itself; it asks the
 * container's active Singleton context for the instance and gives it a fresh context owned by this
 * bean. Equality rests only on the identifier string.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Sets;
import io.quarkus.qute.Engine;
import io.quarkus.runtime.LaunchMode;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Singleton;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class TemplateProducer_Bean implements InjectableBean, Supplier {

    /**
     * doCreate casts the providers from suppliers 1 to 4 to Engine, QuteContext, ContentTypes and
     * LaunchMode, in that order, so callers must pass them in that order.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier4;
    /**
     * Unlike the others, this supplier is built here and not passed in.
     */
    private final Supplier injectProviderSupplier5;
    private final Set types;

    public TemplateProducer_Bean(Supplier injectProviderSupplier1,
            Supplier injectProviderSupplier2, Supplier injectProviderSupplier3,
            Supplier injectProviderSupplier4) {
        try {
            ClassLoader classLoader = Thread.currentThread()
                    .getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            this.injectProviderSupplier4 = injectProviderSupplier4;
            // The Instance<RenderedResults> injection point is described by default qualifiers and
            // a parameterized type built reflectively through the context class loader.
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            ParameterizedType parameterizedTypeInstance1 = new ParameterizedTypeImpl(
                    Class.forName("jakarta.enterprise.inject.Instance", false,
                            Thread.currentThread()
                                    .getContextClassLoader()),
                    new java.lang.reflect.Type[] { Class.forName(
                            "io.quarkus.qute.RenderedResults", false,
                            Thread.currentThread()
                                    .getContextClassLoader()) },
                    null);
            InstanceProvider instanceProvider = new InstanceProvider(
                    parameterizedTypeInstance1, qualifiers, null, Set.of(), null, 4,
                    false);
            // Wrapped in a FixedValueSupplier so doCreate reads it the same way as the injected
            // suppliers.
            this.injectProviderSupplier5 = new FixedValueSupplier(
                    instanceProvider);
            // The bean is resolvable by exactly two types, TemplateProducer and Object.
            this.types = Sets.of(new Type[] { Class.forName(
                    "io.quarkus.qute.runtime.TemplateProducer", false,
                    classLoader), Object.class });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "jX9XvuoAnXm1AObjTnmXc7Ix88Q";
    }

    public java.lang.Object get() {
        return this;
    }

    private TemplateProducer doCreate(
            CreationalContext creationalContext) {
        // Each supplier must yield an InjectableReferenceProvider, or the cast fails. Each value
        // is resolved with a child of the caller's context, so dependents created for it belong to
        // that context.
        InjectableReferenceProvider instanceProvider1 = (InjectableReferenceProvider) this.injectProviderSupplier1
                .get();
        Engine instance1 = (Engine) instanceProvider1.get(
                CreationalContextImpl.child(instanceProvider1,
                        creationalContext));
        InjectableReferenceProvider instanceProvider2 = (InjectableReferenceProvider) this.injectProviderSupplier2
                .get();
        QuteRecorder.QuteContext instance2 = (QuteRecorder.QuteContext) instanceProvider2.get(
                CreationalContextImpl.child(instanceProvider2,
                        creationalContext));
        InjectableReferenceProvider instanceProvider3 = (InjectableReferenceProvider) this.injectProviderSupplier3
                .get();
        ContentTypes instance3 = (ContentTypes) instanceProvider3.get(
                CreationalContextImpl.child(instanceProvider3,
                        creationalContext));
        InjectableReferenceProvider instanceProvider4 = (InjectableReferenceProvider) this.injectProviderSupplier4
                .get();
        LaunchMode instance4 = (LaunchMode) instanceProvider4.get(
                CreationalContextImpl.child(instanceProvider4,
                        creationalContext));
        InjectableReferenceProvider instanceProvider5 = (InjectableReferenceProvider) this.injectProviderSupplier5
                .get();
        Instance instance5 = (Instance) instanceProvider5.get(
                CreationalContextImpl.child(instanceProvider5,
                        creationalContext));
        // The argument order matches the constructor's parameters; reordering the suppliers would
        // fail the casts above.
        return new TemplateProducer(instance1, instance2, instance3,
                instance4, instance5);
    }

    public TemplateProducer create(
            CreationalContext creationalContext) {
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

    public TemplateProducer get(CreationalContext creationalContext) {
        // The passed context is ignored; the Singleton context receives a new
        // CreationalContextImpl owned by this bean and returns its instance, creating it through
        // create when needed.
        return (TemplateProducer) Arc.container().getActiveContext(getScope())
                .get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        // Singleton scope, so callers of get share the instance held by that context.
        return Singleton.class;
    }

    public Class getBeanClass() {
        return TemplateProducer.class;
    }

    /**
     * Always false, so the bean is never treated as suppressed.
     */
    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else {
            if (o instanceof InjectableBean) {
                // Any InjectableBean with the same identifier counts as equal, whatever its class.
                InjectableBean that = (InjectableBean) o;
                return "jX9XvuoAnXm1AObjTnmXc7Ix88Q"
                        .equals(that.getIdentifier());
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        // A fixed value, independent of any state.
        return 1521547207;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables escape without a throws clause; the call
        // site's throw keyword only satisfies flow analysis.
        throw (T) thrown;
    }

}
