/*
 * Exposes the program's command-line arguments as a String[] bean qualified with
 * CommandLineArguments. get(CreationalContext) goes through create and doCreate to
 * createSynthetic. That method applies the function held in ArcRecorder.syntheticBeanProviders
 * under a fixed key and casts the result to String[]. If the function is absent or returns another
 * type, the caller gets a CreationException. No instance is kept, so each lookup applies the
 * function again.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.annotations.CommandLineArguments;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class Object_c7JBSkuQ1C2M2pz0aBMoQPtOQ5Y_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Set qualifiers;

    public Object_c7JBSkuQ1C2M2pz0aBMoQPtOQ5Y_Synthetic_Bean() {
        try {
            // String[] and Object are referenced directly, so no class loader lookup is needed and
            // this try block has little that can fail.
            this.types = Sets.of(new Type[] { String[].class, Object.class });
            // An injection point of type String[] must carry CommandLineArguments to resolve to
            // this bean.
            this.qualifiers = Sets.of(new Object[] { CommandLineArguments.Literal.INSTANCE, Any.Literal.INSTANCE });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "c7JBSkuQ1C2M2pz0aBMoQPtOQ5Y";
    }

    public Object get() {
        // The bean acts as a Supplier of itself.
        return this;
    }

    private String[] doCreate(CreationalContext creationalContext) {
        SyntheticCreationalContextImpl syntheticContext = new SyntheticCreationalContextImpl(creationalContext,
                new HashMap(), new HashMap());
        try {
            return this.createSynthetic(syntheticContext);
        } catch (Exception e) {
            // An absent function shows up as "Error creating synthetic bean
            // [c7JBSkuQ1C2M2pz0aBMoQPtOQ5Y]: java.lang.IllegalStateException: ...". A non-array
            // result gives a wrapped ClassCastException in the same way.
            throw new CreationException("Error creating synthetic bean [c7JBSkuQ1C2M2pz0aBMoQPtOQ5Y]: " + e, e);
        }
    }

    // The value recorded for this bean at start-up, handed over by the recorder under the bean's key
    private String[] createSynthetic(SyntheticCreationalContext creationalContext) {
        Function function = ArcRecorder.syntheticBeanProviders.get("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a");
        if (function == null) {
            throw new IllegalStateException("Synthetic bean instance for String[] not initialized yet: c7JBSkuQ1C2M2pz0aBMoQPtOQ5Y");
        }
        return (String[]) function.apply(creationalContext);
    }

    public String[] create(CreationalContext creationalContext) {
        try {
            return this.doCreate(creationalContext);
        } catch (Exception e) {
            // A CreationException from doCreate is a RuntimeException, so it is rethrown as is.
            if (e instanceof RuntimeException) {
                throw e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public String[] get(CreationalContext creationalContext) {
        String[] instance = this.create(creationalContext);
        // A new array reference is fetched on each call. It is recorded with the parent only if
        // dependents were gathered. Any CreationalContext that is not a CreationalContextImpl
        // fails the cast after creation.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    public Class getBeanClass() {
        // Reports Object rather than String[], although the bean types and get deal in String[].
        return Object.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof InjectableBean) {
            // Matching is by identifier only, across any InjectableBean class.
            return "c7JBSkuQ1C2M2pz0aBMoQPtOQ5Y".equals(((InjectableBean) o).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Fixed, so instances of this class that are equal also hash alike.
        return 1252796791;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
