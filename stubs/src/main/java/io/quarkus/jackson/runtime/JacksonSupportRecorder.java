// Stand-in for the Quarkus runtime: records the JacksonSupport bean's value, written from this project's calls.
package io.quarkus.jackson.runtime;

import java.util.Optional;
import java.util.function.Supplier;

public class JacksonSupportRecorder {

    public Supplier<JacksonSupport> supplier(Optional<String> configuredNamingStrategy) {
        JacksonSupport support = new JacksonSupport(configuredNamingStrategy);
        return () -> support;
    }
}
