// Stand-in for the Quarkus runtime: what a synthetic bean's creator reads, written from this project's calls.
package io.quarkus.arc;

import java.util.Map;

import jakarta.enterprise.context.spi.CreationalContext;

public interface SyntheticCreationalContext<T> extends CreationalContext<T> {

    Map<String, Object> getParams();
}
