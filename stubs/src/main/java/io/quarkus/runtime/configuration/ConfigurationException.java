// Stand-in for the Quarkus runtime: the error that stops the start on bad configuration, written from this project's calls.
package io.quarkus.runtime.configuration;

import java.util.Set;

public class ConfigurationException extends RuntimeException {

    /** The keys in error are named in the message. */
    public ConfigurationException(String message, Set<String> configKeys) {
        super(message);
    }
}
