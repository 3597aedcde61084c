/*
 * Builds a Qute Template for injection points qualified with @Location by delegating to a
 * TemplateProducer instance. doCreate obtains the declaring producer through
 * declaringProviderSupplier and the current InjectionPoint through an InjectionPointProvider, then
 * calls getTemplate with that injection point. create turns checked failures into
 * CreationException, and get adds the new instance to the parent creational context when
 * dependents exist. The bean offers the types Template and Object and the qualifiers Location plus
 * Any, and it compares equal to any bean with the same identifier string.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.Sets;
import io.quarkus.qute.Location;
import io.quarkus.qute.Template;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.spi.InjectionPoint;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class TemplateProducer_ProducerMethod_getTemplate_LyF4kCErkS3YZD6b0CByxjym6ss_Bean implements InjectableBean, Supplier {

    /**
     * Supplies the provider of the TemplateProducer bean. doCreate and getDeclaringBean read it,
     * so the supplied object must work both as an InjectableReferenceProvider and as an
     * InjectableBean.
     */
    private final Supplier declaringProviderSupplier;
    /**
     * Always yields the same InjectionPointProvider, which doCreate asks for the injection point
     * being served.
     */
    private final Supplier injectProviderSupplier1;
    private final Set types;
    private final Set qualifiers;

    public TemplateProducer_ProducerMethod_getTemplate_LyF4kCErkS3YZD6b0CByxjym6ss_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.injectProviderSupplier1 = new FixedValueSupplier(new InjectionPointProvider());
            // Class.forName with false loads Template through the thread context class loader
            // without initializing it. Any failure goes to the catch below.
            this.types = Sets.of(new Type[] { Class.forName("io.quarkus.qute.Template", false, classLoader),
                    Object.class });
            // @Location("..."): the value is non-binding, so the producer serves every @Location injection point
            this.qualifiers = Sets.of(new Object[] { Location.Literal.of(""), Any.Literal.INSTANCE });
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached. It only lets the constructor
            // end without assigning the final fields.
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "FyEy9JW2SD-gQRNyDzFSem6CwdQ";
    }

    public Object get() {
        return this;
    }

    private Template doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider) this.declaringProviderSupplier.get();
        // A child creational context ties the producer instance to the context of this creation.
        TemplateProducer declaringProviderInstance = (TemplateProducer) declaringProvider.get(CreationalContextImpl.child(declaringProvider, creationalContext));
        InjectableReferenceProvider instanceProvider1 = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        InjectionPoint instance1 = (InjectionPoint) instanceProvider1.get(CreationalContextImpl.child(instanceProvider1, creationalContext));
        // The injection point passed in is the one this bean is satisfying when the creation
        // happens.
        return declaringProviderInstance.getTemplate(instance1);
    }

    public Template create(CreationalContext creationalContext) {
        try {
            return this.doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged, and checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public Template get(CreationalContext creationalContext) {
        Template instance = this.create(creationalContext);
        // The cast requires a CreationalContextImpl. The instance is recorded with the parent
        // context only when this creation produced dependent instances, such as the producer
        // instance above.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return TemplateProducer.class;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof InjectableBean) {
            // Equality depends on the identifier alone, which matches the constant hash code
            // below. A separate bean object with the same identifier therefore counts as equal.
            return "FyEy9JW2SD-gQRNyDzFSem6CwdQ".equals(((InjectableBean) o).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -298252414;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
