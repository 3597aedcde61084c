// Stand-in for the Quarkus runtime: told when the bean container is ready, written from this project's calls.
package io.quarkus.arc.runtime;

public interface BeanContainerListener {

    void created(BeanContainer container);
}
