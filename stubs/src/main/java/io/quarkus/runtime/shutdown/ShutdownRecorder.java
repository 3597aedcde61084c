// Stand-in for the Quarkus runtime: keeps the shutdown listeners and runs them when the application stops, written from this project's calls.
package io.quarkus.runtime.shutdown;

import java.util.List;

public class ShutdownRecorder {

    private static volatile List<ShutdownListener> listeners = List.of();

    public ShutdownRecorder(ShutdownConfig config) {
    }

    public void setListeners(List<ShutdownListener> listeners, boolean delayEnabled) {
        ShutdownRecorder.listeners = List.copyOf(listeners);
    }

    /** Runs each listener once (called by Application.stop). */
    public static void runShutdown() {
        List<ShutdownListener> current = listeners;
        listeners = List.of();
        current.forEach(ShutdownListener::shutdown);
    }
}
