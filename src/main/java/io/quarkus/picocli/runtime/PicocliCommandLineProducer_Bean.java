/*
 * Registers an application-scoped bean for PicocliCommandLineProducer, which needs no
 * dependencies: doCreate just calls its no-argument constructor. get hands creation to the active
 * application-scoped context. The producer-method beans for picocliCommandLine and picocliFactory
 * obtain this instance as their declaring object and call their methods on it.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class PicocliCommandLineProducer_Bean implements InjectableBean, Supplier {

    private final Set types;

    public PicocliCommandLineProducer_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // The types are the producer class, loaded without running its initializer, and
            // Object.
            this.types = Sets.of(new Type[] { Class.forName("io.quarkus.picocli.runtime.PicocliCommandLineProducer", false, classLoader),
                    Object.class });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "4J-5YjxBzEP-Mul07Q606WgH2Vk";
    }

    public Object get() {
        return this;
    }

    private PicocliCommandLineProducer doCreate(CreationalContext creationalContext) {
        // The creational context goes unused because nothing is injected.
        return new PicocliCommandLineProducer();
    }

    public PicocliCommandLineProducer create(CreationalContext creationalContext) {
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

    public PicocliCommandLineProducer get(CreationalContext creationalContext) {
        // A fresh creational context bound to this bean is used instead of the caller's.
        return (PicocliCommandLineProducer) Arc.container().getActiveContext(getScope()).get(this, new CreationalContextImpl(this));
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return PicocliCommandLineProducer.class;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof InjectableBean) {
            // Equality depends only on the identifier string.
            return "4J-5YjxBzEP-Mul07Q606WgH2Vk".equals(((InjectableBean) o).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Fixed value, the same for every instance of this class.
        return -1406316444;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged.
        throw (T) thrown;
    }
}
