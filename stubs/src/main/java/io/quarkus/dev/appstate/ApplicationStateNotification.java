// Stand-in for the Quarkus runtime: told when the start fails, written from this project's calls.
package io.quarkus.dev.appstate;

import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;

import io.quarkus.bootstrap.logging.InitialConfigurator;

public final class ApplicationStateNotification {

    private ApplicationStateNotification() {
    }

    /** Makes the failure visible: when run-time logging was never set up, the queued and later records go to the console. */
    public static void notifyStartupFailed(Throwable failure) {
        if (!InitialConfigurator.DELAYED_HANDLER.isActivated()) {
            InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] { new ConsoleHandler() });
        }
    }
}
