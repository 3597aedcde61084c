// Stand-in for the Quarkus runtime: where startup tasks register what runs at shutdown, written from this project's calls.
package io.quarkus.runtime;

public interface ShutdownContext {

    void addShutdownTask(Runnable task);

    void addLastShutdownTask(Runnable task);
}
