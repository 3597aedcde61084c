// Stand-in for the Quarkus runtime: the root handler that queues log records until run-time logging is set up, written from this project's calls.
package io.quarkus.bootstrap.logging;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.logging.Handler;

import org.jboss.logmanager.ExtHandler;
import org.jboss.logmanager.ExtLogRecord;
import org.jboss.logmanager.LogContext;

public class QuarkusDelayedHandler extends ExtHandler {

    private final Deque<ExtLogRecord> queue = new ArrayDeque<>();
    private volatile boolean activated;

    @Override
    protected void doPublish(ExtLogRecord record) {
        if (!activated) {
            synchronized (this) {
                if (!activated) {
                    record.copyAll();
                    queue.add(record);
                    return;
                }
            }
        }
        publishToNestedHandlers(record);
    }

    /** Installs the handlers and activates: the queued records that their loggers' levels now let through go to them. */
    @Override
    public synchronized Handler[] setHandlers(Handler[] handlers) {
        Handler[] old = super.setHandlers(handlers);
        LogContext context = LogContext.getLogContext();
        for (ExtLogRecord record; (record = queue.poll()) != null;) {
            String name = record.getLoggerName();
            if (context.getLogger(name == null ? "" : name).isLoggable(record.getLevel())) {
                publishToNestedHandlers(record);
            }
        }
        activated = true;
        return old;
    }

    public boolean isActivated() {
        return activated;
    }
}
