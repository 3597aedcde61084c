// Stand-in for the Quarkus runtime: the locales config mapping (prefix quarkus), written from this project's calls.
package io.quarkus.runtime;

import io.smallrye.config.WithDefault;

import java.util.Locale;
import java.util.Optional;
import java.util.Set;

public interface LocalesBuildTimeConfig {
    @WithDefault("${user.language:en}-${user.country:}")
    Set<Locale> locales();

    Optional<Locale> defaultLocale();
}
