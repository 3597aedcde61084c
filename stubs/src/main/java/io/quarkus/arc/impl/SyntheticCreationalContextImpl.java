// Stand-in for the Quarkus runtime: the context a synthetic bean is created in, written from this project's calls.
package io.quarkus.arc.impl;

import io.quarkus.arc.SyntheticCreationalContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;

import jakarta.enterprise.context.spi.CreationalContext;

public class SyntheticCreationalContextImpl<T> implements SyntheticCreationalContext<T> {

    private final CreationalContext<T> creationalContext;
    private final Map<String, Object> params;

    /** The injected references are not read by this project's creators, so they are not kept. */
    public SyntheticCreationalContextImpl(CreationalContext<T> creationalContext, Map<String, Object> params,
            Map<TypeAndQualifiers, Object> injectedReferences) {
        this.creationalContext = creationalContext;
        this.params = params;
    }

    @Override
    public Map<String, Object> getParams() {
        return params;
    }

    @Override
    public void push(T incompleteInstance) {
        creationalContext.push(incompleteInstance);
    }

    @Override
    public void release() {
        creationalContext.release();
    }

    public record TypeAndQualifiers(Type type, Annotation[] qualifiers) {
    }
}
