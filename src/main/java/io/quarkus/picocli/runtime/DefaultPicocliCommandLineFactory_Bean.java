/*
 * Registers an application-scoped bean that builds a DefaultPicocliCommandLineFactory from a
 * PicocliConfiguration and a picocli CommandLine.IFactory. Its types include
 * PicocliCommandLineFactory, so a lookup by that interface can resolve to this bean. The two
 * dependency providers come through suppliers and are read only inside doCreate, each under a
 * child of the given creational context. get hands creation to the active application-scoped
 * context, which holds the instance and decides when create runs.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import picocli.CommandLine;

public class DefaultPicocliCommandLineFactory_Bean implements InjectableBean, Supplier {

    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Set types;

    public DefaultPicocliCommandLineFactory_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            // The classes are loaded without initialization; a missing one escapes through rethrow
            // as the original ClassNotFoundException.
            this.types = Sets.of(new Type[] { Class.forName("io.quarkus.picocli.runtime.DefaultPicocliCommandLineFactory", false, classLoader),
                    Class.forName("io.quarkus.picocli.runtime.PicocliCommandLineFactory", false, classLoader),
                    Object.class });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "ccnwKqCs0TZxtlnA2FXP44GEwD4";
    }

    public Object get() {
        return this;
    }

    private DefaultPicocliCommandLineFactory doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider instanceProvider1 = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        // The configuration is resolved first, then the factory; the constructor takes them in
        // that order.
        PicocliConfiguration instance1 = (PicocliConfiguration) instanceProvider1.get(CreationalContextImpl.child(instanceProvider1, creationalContext));
        InjectableReferenceProvider instanceProvider2 = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
        // The second dependency is the CommandLine.IFactory produced elsewhere, for example by the
        // producer method bean for picocliFactory.
        CommandLine.IFactory instance2 = (CommandLine.IFactory) instanceProvider2.get(CreationalContextImpl.child(instanceProvider2, creationalContext));
        return new DefaultPicocliCommandLineFactory(instance1, instance2);
    }

    public DefaultPicocliCommandLineFactory create(CreationalContext creationalContext) {
        try {
            return this.doCreate(creationalContext);
        } catch (Exception e) {
            // Unchecked exceptions pass through; checked ones are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public DefaultPicocliCommandLineFactory get(CreationalContext creationalContext) {
        // The caller's creational context is ignored; a fresh one bound to this bean goes to the
        // application-scoped context.
        return (DefaultPicocliCommandLineFactory) Arc.container().getActiveContext(getScope()).get(this, new CreationalContextImpl(this));
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return DefaultPicocliCommandLineFactory.class;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof InjectableBean) {
            // Equality depends only on the identifier string.
            return "ccnwKqCs0TZxtlnA2FXP44GEwD4".equals(((InjectableBean) o).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Fixed value, the same for every instance of this class.
        return 1302674673;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged; the return type lets callers
        // write "throw rethrow(...)".
        throw (T) thrown;
    }
}
