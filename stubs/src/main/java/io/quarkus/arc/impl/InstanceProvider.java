// Stand-in for the Quarkus runtime: provides an Instance<T> for programmatic lookup, written from this project's calls.
package io.quarkus.arc.impl;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.InstanceHandle;

import java.lang.annotation.Annotation;
import java.lang.reflect.Member;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Set;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.UnsatisfiedResolutionException;
import jakarta.enterprise.util.TypeLiteral;

public class InstanceProvider<T> implements InjectableReferenceProvider<Instance<T>> {

    private final Type type;
    private final Annotation[] qualifiers;

    /** {@code instanceType} is {@code Instance<X>}: the provided Instance looks up X with the qualifiers. */
    public InstanceProvider(Type instanceType, Set<Annotation> qualifiers, InjectableBean<?> targetBean,
            Set<Annotation> annotations, Member javaMember, int position, boolean isTransient) {
        this.type = ((ParameterizedType) instanceType).getActualTypeArguments()[0];
        this.qualifiers = qualifiers.toArray(new Annotation[0]);
    }

    @Override
    public Instance<T> get(CreationalContext<Instance<T>> creationalContext) {
        return new Instance<T>() {

            @Override
            public T get() {
                InstanceHandle<T> handle = Arc.container().instance(type, qualifiers);
                if (!handle.isAvailable()) {
                    throw new UnsatisfiedResolutionException("No bean of type " + type.getTypeName());
                }
                return handle.get();
            }

            @Override
            public Iterator<T> iterator() {
                return Arc.container().<T> listAll(type, qualifiers).stream().map(InstanceHandle::get).iterator();
            }

            @Override
            public boolean isUnsatisfied() {
                return Arc.container().resolve(type, qualifiers).isEmpty();
            }

            @Override
            public boolean isAmbiguous() {
                return Arc.container().resolve(type, qualifiers).size() > 1;
            }

            @Override
            public Instance<T> select(Annotation... more) {
                // select throws in this stub, whereas ArC returns a child Instance narrowed by the
                // extra qualifiers or subtype.
                throw new UnsupportedOperationException();
            }

            @Override
            public <U extends T> Instance<U> select(Class<U> subtype, Annotation... more) {
                throw new UnsupportedOperationException();
            }

            @Override
            public <U extends T> Instance<U> select(TypeLiteral<U> subtype, Annotation... more) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void destroy(T instance) {
                // destroy, getHandle and handles throw here, while ArC supports destroying
                // instances and handing out handles for them.
                throw new UnsupportedOperationException();
            }

            @Override
            public Handle<T> getHandle() {
                throw new UnsupportedOperationException();
            }

            @Override
            public Iterable<? extends Handle<T>> handles() {
                throw new UnsupportedOperationException();
            }
        };
    }
}
