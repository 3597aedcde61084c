// Stand-in for the Quarkus runtime: the bean container (resolution, contexts, events), written from this project's calls.
package io.quarkus.arc;

import io.quarkus.arc.impl.ComputingCacheContextInstances;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InjectionPointProvider;

import java.lang.annotation.Annotation;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.inject.AmbiguousResolutionException;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.spi.Annotated;
import jakarta.enterprise.inject.spi.Bean;
import jakarta.enterprise.inject.spi.EventContext;
import jakarta.enterprise.inject.spi.EventMetadata;
import jakarta.enterprise.inject.spi.InjectionPoint;
import jakarta.inject.Singleton;

public final class ArcContainer {

    private static final Annotation[] DEFAULT = { Default.Literal.INSTANCE };

    private final List<InjectableBean<?>> beans = new ArrayList<>();
    private final List<InjectableObserverMethod<?>> observers;
    private final Map<String, Set<String>> nonbindingMembers;
    private final Map<Class<? extends Annotation>, InjectableContext> contexts = new HashMap<>();

    ArcContainer(Components components) {
        components.beans.stream().filter(b -> !b.isSuppressed()).forEach(beans::add);
        observers = new ArrayList<>(components.observers);
        observers.sort(Comparator.comparingInt(InjectableObserverMethod::getPriority));
        nonbindingMembers = components.nonbindingMembers;
        // Each thread gets its own request storage on first use, and that storage is kept until
        // shutdown. In this stub a request context is never activated or terminated, unlike ArC,
        // which destroys request-scoped instances when the request context ends.
        components.normalScopes.forEach((scope, storage) -> contexts.put(scope,
                new InjectableContext(scope, storage, scope == RequestScoped.class)));
        contexts.put(Singleton.class, new InjectableContext(Singleton.class, ComputingCacheContextInstances::new, false));
        contexts.put(Dependent.class, new InjectableContext(Dependent.class, null, false));
    }

    public InjectableContext getActiveContext(Class<? extends Annotation> scopeType) {
        return contexts.get(scopeType);
    }

    public <T> InstanceHandle<T> instance(Class<T> type, Annotation... qualifiers) {
        return instance((Type) type, qualifiers);
    }

    /** The one matching bean's instance, created with the lookup as its injection point; an unavailable handle when none matches. */
    public <T> InstanceHandle<T> instance(Type type, Annotation... qualifiers) {
        List<InjectableBean<T>> found = resolve(type, qualifiers);
        if (found.size() > 1) {
            throw new AmbiguousResolutionException("Ambiguous beans for " + type.getTypeName() + ": " + found);
        }
        if (found.isEmpty()) {
            return new ContextInstanceHandle<>(null, null, null);
        }
        InjectionPoint previous = InjectionPointProvider.set(new Lookup(type, Set.of(qualifiers.length == 0 ? DEFAULT : qualifiers)));
        try {
            return handle(found.get(0));
        } finally {
            InjectionPointProvider.set(previous);
        }
    }

    /** The instances of every matching bean. */
    public <T> List<InstanceHandle<T>> listAll(Type type, Annotation... qualifiers) {
        List<InjectableBean<T>> found = resolve(type, qualifiers);
        return found.stream().map(this::handle).collect(Collectors.toList());
    }

    /** The beans that have a type assignable to {@code type} and every qualifier (none given: @Default). */
    @SuppressWarnings("unchecked")
    public <T> List<InjectableBean<T>> resolve(Type type, Annotation... qualifiers) {
        Annotation[] required = qualifiers.length == 0 ? DEFAULT : qualifiers;
        List<InjectableBean<T>> found = new ArrayList<>();
        // Matching here ignores alternatives and priorities, so several matching beans stay
        // ambiguous in this stub. CDI resolution instead narrows them to the enabled alternative
        // with the highest priority.
        for (InjectableBean<?> bean : beans) {
            if (bean.getTypes().stream().anyMatch(t -> assignable(type, t)) && Arrays.stream(required)
                    .allMatch(q -> q instanceof Any || bean.getQualifiers().stream().anyMatch(b -> matches(q, b)))) {
                found.add((InjectableBean<T>) bean);
            }
        }
        return found;
    }

    /** Notifies the synchronous observers of the event's type and qualifiers, in priority order. */
    @SuppressWarnings("unchecked")
    public void fire(Object event, Set<Annotation> qualifiers) {
        EventContext<Object> context = new FiredEvent(event, qualifiers);
        for (InjectableObserverMethod<?> observer : observers) {
            // Observers are matched only on the event's runtime class, so an observer of a
            // parameterized type with a concrete argument never matches here. In CDI, the event
            // type also carries the type arguments of the Event injection point.
            if (!observer.isAsync() && assignable(observer.getObservedType(), event.getClass())
                    && observer.getObservedQualifiers().stream()
                            .allMatch(q -> q instanceof Any || qualifiers.stream().anyMatch(e -> matches(q, e)))) {
                ((InjectableObserverMethod<Object>) observer).notify(context);
            }
        }
    }

    void shutdown() {
        contexts.values().forEach(InjectableContext::destroy);
    }

    private <T> InstanceHandle<T> handle(InjectableBean<T> bean) {
        CreationalContextImpl<T> creationalContext = new CreationalContextImpl<>(bean);
        T instance = bean.get(creationalContext);
        return new ContextInstanceHandle<>(bean, instance, bean.getScope() == Dependent.class ? creationalContext : null);
    }

    /** Equal qualifiers, ignoring the members that the provider declares non-binding. */
    private boolean matches(Annotation required, Annotation given) {
        Class<? extends Annotation> type = required.annotationType();
        Set<String> nonbinding = nonbindingMembers.get(type.getName());
        if (type != given.annotationType() || nonbinding == null) {
            return required.equals(given);
        }
        try {
            for (Method member : type.getDeclaredMethods()) {
                if (!nonbinding.contains(member.getName())
                        && !Objects.deepEquals(member.invoke(required), member.invoke(given))) {
                    return false;
                }
            }
            return true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether a bean or event type {@code type} can be used where {@code required} is asked for. */
    private static boolean assignable(Type required, Type type) {
        if (required instanceof Class<?>) {
            return ((Class<?>) required).isAssignableFrom(raw(type));
        }
        if (!(required instanceof ParameterizedType) || !raw(required).isAssignableFrom(raw(type))) {
            return false;
        }
        Type[] wanted = ((ParameterizedType) required).getActualTypeArguments();
        Type[] given = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : null;
        if (given != null && given.length != wanted.length) {
            return false;
        }
        for (int i = 0; i < wanted.length; i++) {
            boolean any = wanted[i] instanceof WildcardType || wanted[i] instanceof TypeVariable;
            if (!any && (given == null ? wanted[i] != Object.class : !wanted[i].equals(given[i]))) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> raw(Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        }
        return type instanceof ParameterizedType ? raw(((ParameterizedType) type).getRawType()) : Object.class;
    }

    /** A programmatic lookup: the required type and qualifiers, no bean, member or annotated element. */
    private record Lookup(Type getType, Set<Annotation> getQualifiers) implements InjectionPoint {

        @Override
        public Bean<?> getBean() {
            return null;
        }

        @Override
        public Member getMember() {
            return null;
        }

        @Override
        public Annotated getAnnotated() {
            return null;
        }

        @Override
        public boolean isDelegate() {
            return false;
        }

        @Override
        public boolean isTransient() {
            return false;
        }
    }

    private record FiredEvent(Object getEvent, Set<Annotation> getQualifiers) implements EventContext<Object>, EventMetadata {

        @Override
        public EventMetadata getMetadata() {
            return this;
        }

        @Override
        public InjectionPoint getInjectionPoint() {
            return null;
        }

        @Override
        public Type getType() {
            return getEvent.getClass();
        }
    }
}
