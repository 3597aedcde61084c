// Stand-in for the Quarkus runtime: the config's own settings (prefix quarkus), written from this project's calls.
package io.quarkus.runtime;

import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

public interface ConfigConfig {
    @WithName("config.build-time-mismatch-at-runtime")
    @WithDefault("warn")
    BuildTimeMismatchAtRuntime buildTimeMismatchAtRuntime();

    enum BuildTimeMismatchAtRuntime {
        WARN,
        FAIL
    }
}
