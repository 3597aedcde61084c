// Stand-in for the Quarkus runtime: ends the start after initialization when quarkus.init-and-exit is set, written from this project's calls.
package io.quarkus.runtime.init;

import io.quarkus.runtime.PreventFurtherStepsException;

public class InitializationTaskRecorder {

    private final InitRuntimeConfig config;

    public InitializationTaskRecorder(InitRuntimeConfig config) {
        this.config = config;
    }

    public void exitIfNeeded() {
        if (config.initAndExit()) {
            throw new PreventFurtherStepsException("quarkus.init-and-exit is set: the application was initialized and exits", 0);
        }
    }
}
