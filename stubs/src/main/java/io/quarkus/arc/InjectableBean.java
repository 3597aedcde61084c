// Stand-in for the Quarkus runtime: the bean the generated *_Bean classes implement, written from this project's calls.
package io.quarkus.arc;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;

public interface InjectableBean<T> extends InjectableReferenceProvider<T>, Contextual<T> {

    String getIdentifier();

    Set<Type> getTypes();

    Class<?> getBeanClass();

    default Set<Annotation> getQualifiers() {
        return Set.of(Default.Literal.INSTANCE, Any.Literal.INSTANCE);
    }

    default Class<? extends Annotation> getScope() {
        return Dependent.class;
    }

    default Kind getKind() {
        return Kind.CLASS;
    }

    default boolean isSuppressed() {
        return false;
    }

    @Override
    default void destroy(T instance, CreationalContext<T> creationalContext) {
        creationalContext.release();
    }

    /**
     * Only three kinds here, while ArC's enum also has producer-field, interceptor, decorator and
     * built-in kinds.
     */
    enum Kind {
        CLASS,
        PRODUCER_METHOD,
        SYNTHETIC
    }
}
