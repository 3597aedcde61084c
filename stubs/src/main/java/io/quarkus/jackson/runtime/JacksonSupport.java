// Stand-in for the Quarkus runtime: the Jackson settings recorded at build time, written from this project's calls.
package io.quarkus.jackson.runtime;

import java.util.Optional;

public class JacksonSupport {

    private final Optional<String> configuredNamingStrategy;

    public JacksonSupport(Optional<String> configuredNamingStrategy) {
        this.configuredNamingStrategy = configuredNamingStrategy;
    }

    public Optional<String> configuredNamingStrategy() {
        return configuredNamingStrategy;
    }
}
