/*
 * Lets Main be looked up from the container, as Main.run does with
 * Arc.container().instance(Main.class) before calling execute. Each get(CreationalContext) builds
 * a new Main through create and doCreate. The new Main is recorded with the parent context only
 * when that context holds dependents, and the bean carries no scope or qualifiers of its own here.
 */
package io.quarkus.cli;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class Main_Bean implements InjectableBean, Supplier {

    private final Set types;

    public Main_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Main is loaded through the context class loader without initialization, and any
            // failure is rethrown as is.
            this.types = Sets.of(new Type[] { Class.forName("io.quarkus.cli.Main", false, classLoader),
                    Object.class });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "_tw9UeCYhZcW6m4-Csxm8iyV1ng";
    }

    public Object get() {
        return this;
    }

    private Main doCreate(CreationalContext creationalContext) {
        // Main has no injected state, so the context is not consulted.
        return new Main();
    }

    public Main create(CreationalContext creationalContext) {
        try {
            return this.doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                // A RuntimeException from the constructor is passed on untouched, while checked
                // exceptions are wrapped.
                throw e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public Main get(CreationalContext creationalContext) {
        // No instance is reused: every call yields a fresh Main. The cast requires a
        // CreationalContextImpl.
        Main instance = this.create(creationalContext);
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return Main.class;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof InjectableBean) {
            // Any InjectableBean that reports this identifier is equal, whatever its class.
            return "_tw9UeCYhZcW6m4-Csxm8iyV1ng".equals(((InjectableBean) o).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Constant across instances, matching equals.
        return 1583114884;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
