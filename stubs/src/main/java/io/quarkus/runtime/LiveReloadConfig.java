// Stand-in for the Quarkus runtime: the quarkus.live-reload config mapping, written from this project's calls.
package io.quarkus.runtime;

import io.smallrye.config.WithDefault;

import java.time.Duration;
import java.util.List;
import java.util.Optional;

public interface LiveReloadConfig {
    @WithDefault("false")
    boolean instrumentation();

    Optional<List<String>> watchedResources();

    Optional<String> password();

    Optional<String> url();

    @WithDefault("30s")
    Duration connectTimeout();

    @WithDefault("2s")
    Duration retryInterval();

    @WithDefault("10")
    int retryMaxAttempts();

    @WithDefault("true")
    boolean enabled();
}
