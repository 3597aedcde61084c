// Stand-in for the Quarkus runtime: the quarkus.shutdown settings, written from this project's calls.
package io.quarkus.runtime.shutdown;

/** No member is read: delay and timeout only act when shutdown delay is enabled at build time, and it is not here. */
public interface ShutdownConfig {
}
