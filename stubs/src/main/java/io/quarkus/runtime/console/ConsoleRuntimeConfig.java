// Stand-in for the Quarkus runtime: the quarkus.console run-time settings, written from this project's calls.
package io.quarkus.runtime.console;

import java.util.Optional;

public interface ConsoleRuntimeConfig {

    /** quarkus.console.color: colored console output; default: when a terminal is attached. */
    Optional<Boolean> color();
}
