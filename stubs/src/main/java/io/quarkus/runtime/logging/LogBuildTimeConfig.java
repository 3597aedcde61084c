// Stand-in for the Quarkus runtime: the quarkus.log build-time settings (SmallRye Config implements it), written from this project's calls.
package io.quarkus.runtime.logging;

import java.util.Map;
import java.util.logging.Level;

import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

public interface LogBuildTimeConfig {

    /** quarkus.log.min-level: no category logs below it. */
    @WithDefault("DEBUG")
    Level minLevel();

    /** quarkus.log.category."name".min-level */
    @WithName("category")
    Map<String, CategoryBuildTimeConfig> categories();

    interface CategoryBuildTimeConfig {

        @WithDefault("inherit")
        InheritableLevel minLevel();
    }
}
