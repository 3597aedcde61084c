/*
 * Registers PicocliRunner with the Arc container as a bean and builds it on request. The
 * constructor records the bean types, PicocliRunner and Object, and loads the class by name
 * through the thread's context class loader. create resolves a CommandLine through the supplied
 * provider and passes it to the PicocliRunner constructor. No scope is overridden, so get builds a
 * new instance on each call and records it with the caller's context when dependents were made.
 * Only the identifier string decides equality.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import picocli.CommandLine;

public class PicocliRunner_Bean implements InjectableBean, Supplier {

    /**
     * Yields the provider of the CommandLine dependency. It is read inside doCreate, so the
     * provider is looked up on every creation and not at construction.
     */
    private final Supplier injectProviderSupplier1;
    private final Set types;

    public PicocliRunner_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            // forName with initialize set to false loads the class without running its static
            // initializers. A missing class is rethrown unchecked by rethrow.
            this.types = Sets.of(new Type[] { Class.forName("io.quarkus.picocli.runtime.PicocliRunner", false, classLoader),
                    Object.class });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "-Dts8daHFp2jyePUd2aoBkGPcAI";
    }

    public Object get() {
        return this;
    }

    private PicocliRunner doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider instanceProvider1 = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        // The child context ties the CommandLine, and anything it depends on, to the context of
        // this creation.
        CommandLine instance1 = (CommandLine) instanceProvider1.get(CreationalContextImpl.child(instanceProvider1, creationalContext));
        return new PicocliRunner(instance1);
    }

    public PicocliRunner create(CreationalContext creationalContext) {
        try {
            return this.doCreate(creationalContext);
        } catch (Exception e) {
            // A RuntimeException passes through unchanged. A checked exception is wrapped in
            // CreationException, so callers only ever see unchecked failures.
            if (e instanceof RuntimeException) {
                throw e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public PicocliRunner get(CreationalContext creationalContext) {
        PicocliRunner instance = this.create(creationalContext);
        // The cast means the caller must pass a CreationalContextImpl, or a ClassCastException
        // follows. The instance is recorded with the parent only when the child resolutions left
        // dependents behind.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return PicocliRunner.class;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof InjectableBean) {
            return "-Dts8daHFp2jyePUd2aoBkGPcAI".equals(((InjectableBean) o).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        return -461435679;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
