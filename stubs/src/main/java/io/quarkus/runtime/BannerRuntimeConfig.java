// Stand-in for the Quarkus runtime: the quarkus.banner run-time settings, written from this project's calls.
package io.quarkus.runtime;

import io.smallrye.config.WithDefault;

public interface BannerRuntimeConfig {

    /** quarkus.banner.enabled */
    @WithDefault("true")
    boolean enabled();
}
