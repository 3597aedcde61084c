// Stand-in for the Quarkus runtime: the values passed between startup tasks and the shutdown tasks they register, written from this project's calls.
package io.quarkus.runtime;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class StartupContext implements ShutdownContext {

    private static final Logger LOG = Logger.getLogger(StartupContext.class);

    private final Map<String, Object> values = new HashMap<>();
    private final Deque<Runnable> shutdownTasks = new ArrayDeque<>();
    private final Deque<Runnable> lastShutdownTasks = new ArrayDeque<>();
    private String currentBuildStepName;

    public StartupContext() {
        values.put("io.quarkus.runtime.ShutdownContext", this);
    }

    public void putValue(String name, Object value) {
        values.put(name, value);
    }

    public Object getValue(String name) {
        return values.get(name);
    }

    public void setCurrentBuildStepName(String name) {
        currentBuildStepName = name;
    }

    public String getCurrentBuildStepName() {
        return currentBuildStepName;
    }

    public void setCommandLineArguments(String[] args) {
        Supplier<String[]> raw = () -> args;
        values.put("io.quarkus.runtime.StartupContext.raw-command-line-args", raw);
    }

    @Override
    public synchronized void addShutdownTask(Runnable task) {
        shutdownTasks.push(task);
    }

    @Override
    public synchronized void addLastShutdownTask(Runnable task) {
        lastShutdownTasks.push(task);
    }

    /** Runs the shutdown tasks, the latest added first, then the last ones; each task runs once. */
    public void close() {
        run(shutdownTasks);
        run(lastShutdownTasks);
    }

    private void run(Deque<Runnable> tasks) {
        for (Runnable task; (task = poll(tasks)) != null;) {
            try {
                task.run();
            } catch (Throwable t) {
                LOG.error("Running a shutdown task failed", t);
            }
        }
    }

    private synchronized Runnable poll(Deque<Runnable> tasks) {
        return tasks.poll();
    }
}
