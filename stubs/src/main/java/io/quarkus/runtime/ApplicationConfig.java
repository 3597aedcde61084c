// Stand-in for the Quarkus runtime: the quarkus.application config mapping, written from this project's calls.
package io.quarkus.runtime;

import io.smallrye.config.WithDefault;

import java.util.Optional;

public interface ApplicationConfig {
    Optional<String> name();

    Optional<String> version();

    @WithDefault("{applicationName} (powered by Quarkus)")
    String uiHeader();
}
