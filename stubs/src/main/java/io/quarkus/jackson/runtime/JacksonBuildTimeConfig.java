// Stand-in for the Quarkus runtime: the quarkus.jackson configuration (SmallRye implements it), written from this project's calls.
package io.quarkus.jackson.runtime;

import java.time.ZoneId;
import java.util.Optional;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.smallrye.config.WithDefault;

public interface JacksonBuildTimeConfig {

    @WithDefault("false")
    boolean failOnUnknownProperties();

    @WithDefault("true")
    boolean failOnEmptyBeans();

    @WithDefault("false")
    boolean writeDatesAsTimestamps();

    @WithDefault("true")
    boolean writeDurationsAsTimestamps();

    @WithDefault("false")
    boolean acceptCaseInsensitiveEnums();

    @WithDefault("UTC")
    ZoneId timezone();

    Optional<JsonInclude.Include> serializationInclusion();

    /** A constant of {@code PropertyNamingStrategies} or the class name of a {@code PropertyNamingStrategy}. */
    Optional<String> propertyNamingStrategy();
}
