package io.quarkus.qute.runtime;

import io.quarkus.runtime.annotations.ConfigGroup;

import java.util.Optional;
import java.util.regex.Pattern;

/**
 * Holds the dev-mode template setting. Returns an Optional, empty when unset.
 */
@ConfigGroup
public interface QuteDevModeConfig {

    /**
     *
     * @return the regex for templates used to skip hot deployment
     */
    Optional<Pattern> noRestartTemplates();

}
