// Stand-in for the Quarkus runtime: told when the application shuts down, written from this project's calls.
package io.quarkus.runtime.shutdown;

public interface ShutdownListener {

    void shutdown();
}
