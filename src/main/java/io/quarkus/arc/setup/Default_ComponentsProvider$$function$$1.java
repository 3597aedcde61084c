/*
 * Creates a fresh application-scoped context-instances object on every get call; this supplier
 * caches nothing itself.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.generator.Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances;

import java.util.function.Supplier;

public class Default_ComponentsProvider$$function$$1 implements Supplier {

    public Object get() {
        return new Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances();
    }
}
