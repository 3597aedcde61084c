// Stand-in for the Quarkus runtime: the quarkus.picocli configuration (SmallRye implements it), written from this project's calls.
package io.quarkus.picocli.runtime;

import java.util.Optional;

public interface PicocliConfiguration {

    /** The class name of the top command; when empty the bean qualified {@code @TopCommand} is used. */
    Optional<String> topCommand();
}
