// Stand-in for the Quarkus runtime: the initial JBoss LogManager setup (the delayed handler on the root logger), written from this project's calls.
package io.quarkus.bootstrap.logging;

import java.io.InputStream;
import java.util.logging.Handler;
import java.util.logging.Level;

import org.jboss.logmanager.LogContext;
import org.jboss.logmanager.LogContextConfigurator;
import org.jboss.logmanager.LogContextInitializer;

/**
 * Registered as the LogContextInitializer service: the root logger starts at the level of
 * {@code logging.initial-configurator.min-level} (INFO when unset) with DELAYED_HANDLER as its only handler.
 * Registered as the LogContextConfigurator service too, so that LogManager does not add its default console handler.
 */
public final class InitialConfigurator implements LogContextInitializer, LogContextConfigurator {

    public static final QuarkusDelayedHandler DELAYED_HANDLER = new QuarkusDelayedHandler();

    @Override
    public Level getInitialLevel(String loggerName) {
        return loggerName.isEmpty() ? Level.parse(System.getProperty("logging.initial-configurator.min-level", "800")) : null;
    }

    @Override
    public Handler[] getInitialHandlers(String loggerName) {
        return loggerName.isEmpty() ? new Handler[] { DELAYED_HANDLER } : NO_HANDLERS;
    }

    /** Keeps the configured category loggers (and their levels) alive. */
    @Override
    public boolean useStrongReferences() {
        return true;
    }

    @Override
    public void configure(LogContext logContext, InputStream inputStream) {
    }
}
