// Stand-in for the Quarkus runtime: the bean container handed to listeners, written from this project's calls.
package io.quarkus.arc.runtime;

import java.lang.annotation.Annotation;

public interface BeanContainer {

    <T> T beanInstance(Class<T> type, Annotation... qualifiers);
}
