// Stand-in for the Quarkus runtime: the quarkus.init-and-exit setting, written from this project's calls.
package io.quarkus.runtime.init;

import io.smallrye.config.WithDefault;

public interface InitRuntimeConfig {

    /** quarkus.init-and-exit: initialize the application, then exit without running it. */
    @WithDefault("false")
    boolean initAndExit();
}
