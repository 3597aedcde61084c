// Stand-in for the Quarkus runtime: the event fired once the application has started, written from this project's calls.
package io.quarkus.runtime;

public class StartupEvent {
}
