// Stand-in for the Quarkus runtime: the observer the generated *_Observer_* classes implement, written from this project's calls.
package io.quarkus.arc;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import jakarta.enterprise.inject.spi.EventContext;
import jakarta.enterprise.inject.spi.ObserverMethod;

public interface InjectableObserverMethod<T> {

    Type getObservedType();

    void notify(EventContext<T> eventContext);

    default Set<Annotation> getObservedQualifiers() {
        return Set.of();
    }

    default int getPriority() {
        return ObserverMethod.DEFAULT_PRIORITY;
    }

    default boolean isAsync() {
        return false;
    }
}
