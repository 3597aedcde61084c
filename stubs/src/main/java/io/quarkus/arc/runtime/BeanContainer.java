// Stand-in for the Quarkus runtime: the bean container handed to listeners, written from this project's calls.
package io.quarkus.arc.runtime;

public interface BeanContainer {
}
