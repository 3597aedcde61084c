/*
 * Makes QuarkusCli injectable under the TopCommand qualifier, the qualifier Main.execute uses when
 * it resolves the command to run. The constructor stores a Supplier of the provider for the
 * CommandLine.IFactory dependency. Each get(CreationalContext) runs create and doCreate, which
 * resolves that factory in a child context and passes it to the QuarkusCli constructor. The new
 * instance is recorded with the parent only when dependents were collected.
 */
package io.quarkus.cli;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.picocli.runtime.annotations.TopCommand;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import picocli.CommandLine;

public class QuarkusCli_Bean implements InjectableBean, Supplier {

    /**
     * Supplies the provider of the CommandLine.IFactory constructor argument, and it is called
     * once per creation.
     */
    private final Supplier injectProviderSupplier1;
    private final Set types;
    private final Set qualifiers;

    public QuarkusCli_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            // Callable<Integer> is built with ParameterizedTypeImpl and a null owner type, so
            // injection points asking for Callable<Integer> also match this bean.
            this.types = Sets.of(new Type[] { Class.forName("io.quarkus.cli.QuarkusCli", false, classLoader),
                    new ParameterizedTypeImpl(Class.forName("java.util.concurrent.Callable", false, classLoader), new Type[] { Integer.class }, null),
                    Object.class });
            // Main.execute passes TopCommand.Literal.INSTANCE, which matches this set, so that
            // lookup resolves here.
            this.qualifiers = Sets.of(new Object[] { TopCommand.Literal.INSTANCE, Any.Literal.INSTANCE });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "KW-2g931zSVcHcH48Dgku-4YjZc";
    }

    public Object get() {
        return this;
    }

    private QuarkusCli doCreate(CreationalContext creationalContext) {
        // The supplier must yield an InjectableReferenceProvider, or the cast throws a
        // ClassCastException.
        InjectableReferenceProvider instanceProvider1 = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
        // The factory is obtained in a child of the caller's context, and the result must be a
        // CommandLine.IFactory.
        CommandLine.IFactory instance1 = (CommandLine.IFactory) instanceProvider1.get(CreationalContextImpl.child(instanceProvider1, creationalContext));
        return new QuarkusCli(instance1);
    }

    public QuarkusCli create(CreationalContext creationalContext) {
        try {
            return this.doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                // doCreate wraps nothing, so a ClassCastException from a cast above reaches the
                // caller unchanged.
                throw e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public QuarkusCli get(CreationalContext creationalContext) {
        QuarkusCli instance = this.create(creationalContext);
        // A new QuarkusCli is made on each call. It is recorded with the parent only if the
        // factory lookup left dependents in the context.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return QuarkusCli.class;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof InjectableBean) {
            // Identifier equality: any InjectableBean reporting this identifier matches.
            return "KW-2g931zSVcHcH48Dgku-4YjZc".equals(((InjectableBean) o).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // The same constant for every instance, consistent with equals.
        return -500114344;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
