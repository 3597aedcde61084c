// Stand-in for the Quarkus runtime: a recorded startup step, written from this project's calls.
package io.quarkus.runtime;

/**
 * Quarkus declares deploy as throwing Exception; this stub declares no checked exception.
 */
public interface StartupTask {

    void deploy(StartupContext context);
}
