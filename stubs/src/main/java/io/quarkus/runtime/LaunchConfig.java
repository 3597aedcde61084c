// Stand-in for the Quarkus runtime: the quarkus.launch config mapping, written from this project's calls.
package io.quarkus.runtime;

import io.smallrye.config.WithDefault;

public interface LaunchConfig {
    @WithDefault("false")
    boolean rebuild();
}
