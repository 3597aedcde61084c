// Stand-in for the Quarkus runtime: what the generated provider hands to the container, written from this project's calls.
package io.quarkus.arc;

import io.quarkus.arc.impl.ContextInstances;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public final class Components {

    final Collection<InjectableBean<?>> beans;
    final Collection<InjectableObserverMethod<?>> observers;
    final Map<String, Set<String>> nonbindingMembers;
    final Map<Class<? extends Annotation>, Supplier<ContextInstances>> normalScopes;

    /** Interceptor bindings, removed beans and the annotation names are not used by this stand-in. */
    public Components(Collection<InjectableBean<?>> beans, Collection<InjectableObserverMethod<?>> observers,
            Collection<?> contexts, Set<String> interceptorBindings, Map<?, ?> transitiveInterceptorBindings,
            Supplier<?> removedBeans, Map<String, Set<String>> nonbindingMembers, Set<String> annotations,
            Map<Class<? extends Annotation>, Supplier<ContextInstances>> normalScopes) {
        this.beans = beans;
        this.observers = observers;
        this.nonbindingMembers = nonbindingMembers;
        this.normalScopes = normalScopes;
    }
}
