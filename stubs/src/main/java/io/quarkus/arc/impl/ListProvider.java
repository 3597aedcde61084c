// Stand-in for the Quarkus runtime: provides the instances of every matching bean as a List, written from this project's calls.
package io.quarkus.arc.impl;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.InstanceHandle;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;

public class ListProvider<T> implements InjectableReferenceProvider<List<T>> {

    private final Type elementType;
    private final Annotation[] qualifiers;

    /** No qualifiers: beans with any qualifiers (@All). */
    public ListProvider(Type elementType, Set<Annotation> qualifiers) {
        this.elementType = elementType;
        this.qualifiers = qualifiers.isEmpty() ? new Annotation[] { Any.Literal.INSTANCE } : qualifiers.toArray(new Annotation[0]);
    }

    @Override
    public List<T> get(CreationalContext<List<T>> creationalContext) {
        return Arc.container().<T> listAll(elementType, qualifiers).stream().map(InstanceHandle::get)
                .toList();
    }
}
