// Stand-in for the Quarkus runtime: provides a reference to inject, written from this project's calls.
package io.quarkus.arc;

import jakarta.enterprise.context.spi.CreationalContext;

public interface InjectableReferenceProvider<T> {

    T get(CreationalContext<T> creationalContext);
}
