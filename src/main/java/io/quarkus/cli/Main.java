package io.quarkus.cli;

import io.quarkus.arc.Arc;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.picocli.runtime.annotations.TopCommand;
import io.quarkus.runner.ApplicationImpl;
import io.quarkus.runtime.ExecutionMode;

import org.jboss.logging.Logger;

/**
 * The start of the program: boots the application, runs the {@code quarkus} command line, stops the application
 * and exits with the command's code.
 */
public class Main {

    public static void main(String... args) {
        System.exit(run(args));
    }

    static int run(String... args) {
        ApplicationImpl application = null;
        try {
            application = new ApplicationImpl();
            application.start(args);
            if (ExecutionMode.current() != ExecutionMode.RUNNING) {
                // quarkus.init-and-exit: the application is initialized and no command is run
                return 0;
            }
            return Arc.container().instance(Main.class).get().execute(args);
        } catch (Throwable t) {
            Throwable cause = t;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            ApplicationStateNotification.notifyStartupFailed(cause); // a failure before logging is set up is shown too
            Logger.getLogger(Main.class).error("Failed to start application", cause);
            return 1;
        } finally {
            if (application != null) {
                application.stop();
            }
        }
    }

    int execute(String... args) {
        return Arc.container().instance(QuarkusCli.class, TopCommand.Literal.INSTANCE).get().run(args);
    }
}
