// Stand-in for the Quarkus runtime: the config's own settings (prefix quarkus), written from this project's calls.
package io.quarkus.runtime;

import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

import java.net.URI;
import java.util.List;
import java.util.Optional;

public interface ConfigConfig {
    Optional<List<String>> profile();

    @WithName("config.locations")
    Optional<List<URI>> locations();

    @WithName("config.profile.parent")
    Optional<String> profileParent();

    @WithName("config.mapping.validate-unknown")
    Optional<Boolean> mappingValidateUnknown();

    @WithName("config.log.values")
    Optional<Boolean> logValues();

    @WithName("config.sources.system-only")
    Optional<Boolean> systemOnly();

    @WithName("config.build-time-mismatch-at-runtime")
    @WithDefault("warn")
    BuildTimeMismatchAtRuntime buildTimeMismatchAtRuntime();

    enum BuildTimeMismatchAtRuntime {
        WARN,
        FAIL
    }
}
