package io.quarkus.qute.runtime;

import io.quarkus.runtime.annotations.ConfigGroup;
import io.smallrye.config.WithDefault;

/**
 * Recording is on by default and stays on unless this is set to false.
 */
@ConfigGroup
public interface QuteTestModeConfig {

    /**
     * Indicates whether rendered results should be recorded in test mode.
     * <p>
     * Set to {@code false} to disable the default behavior of recording all rendered results in test mode.
     */
    @WithDefault("true")
    boolean recordRenderedResults();

}
