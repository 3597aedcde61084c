// Stand-in for the Quarkus runtime: the base of the generated application (start, idempotent stop), written from this project's calls.
package io.quarkus.runtime;

import io.quarkus.runtime.shutdown.ShutdownRecorder;

public abstract class Application {

    private boolean stopped;

    protected Application(boolean auxiliaryApplication) {
    }

    protected abstract void doStart(String[] args);

    protected abstract void doStop();

    public abstract String getName();

    public final void start(String[] args) {
        doStart(args);
    }

    /** Stops once: the startup context's shutdown tasks, then the shutdown listeners (logging is closed last). */
    public final void stop() {
        if (stopped) {
            return;
        }
        stopped = true;
        try {
            doStop();
        } finally {
            ShutdownRecorder.runShutdown();
        }
    }
}
