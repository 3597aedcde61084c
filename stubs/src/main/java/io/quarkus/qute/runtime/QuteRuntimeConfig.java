// Stand-in for the Quarkus runtime: the run-time quarkus.qute settings that the engine uses, mapped by SmallRye Config; written from this project's calls.
package io.quarkus.qute.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;

@ConfigMapping(prefix = "quarkus.qute")
public interface QuteRuntimeConfig {

    /** Whether a line that holds only section tags or comments and whitespace is left out of the output. */
    @WithDefault("true")
    boolean removeStandaloneLines();
}
