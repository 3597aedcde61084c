/*
 * Creates a new ComputingCacheContextInstances on every get call, with no caching in the supplier
 * itself.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.impl.ComputingCacheContextInstances;

import java.util.function.Supplier;

public class Default_ComponentsProvider$$function$$2 implements Supplier {

    public Object get() {
        return new ComputingCacheContextInstances();
    }
}
