// Stand-in for the Quarkus runtime: provides an Event<T> that notifies the observers, written from this project's calls.
package io.quarkus.arc.impl;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableReferenceProvider;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.concurrent.CompletionStage;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.event.NotificationOptions;
import jakarta.enterprise.util.TypeLiteral;

public class EventProvider<T> implements InjectableReferenceProvider<Event<T>> {

    private final Set<Annotation> qualifiers;

    /** Observers are matched against the fired object's own type, which is {@code eventType} or a subtype of it. */
    public EventProvider(Type eventType, Set<Annotation> qualifiers) {
        this.qualifiers = qualifiers;
    }

    @Override
    public Event<T> get(CreationalContext<Event<T>> creationalContext) {
        return new Event<T>() {

            @Override
            public void fire(T event) {
                Arc.container().fire(event, qualifiers);
            }

            @Override
            public <U extends T> CompletionStage<U> fireAsync(U event) {
                // Asynchronous firing throws in this stub, unlike ArC, which notifies
                // @ObservesAsync observers.
                throw new UnsupportedOperationException();
            }

            @Override
            public <U extends T> CompletionStage<U> fireAsync(U event, NotificationOptions options) {
                throw new UnsupportedOperationException();
            }

            @Override
            public Event<T> select(Annotation... more) {
                // select throws here, whereas ArC returns an Event narrowed by the extra
                // qualifiers or subtype.
                throw new UnsupportedOperationException();
            }

            @Override
            public <U extends T> Event<U> select(Class<U> subtype, Annotation... more) {
                throw new UnsupportedOperationException();
            }

            @Override
            public <U extends T> Event<U> select(TypeLiteral<U> subtype, Annotation... more) {
                throw new UnsupportedOperationException();
            }
        };
    }
}
