// Stand-in for the Quarkus runtime: the event fired when the application shuts down, written from this project's calls.
package io.quarkus.runtime;

public class ShutdownEvent {
}
