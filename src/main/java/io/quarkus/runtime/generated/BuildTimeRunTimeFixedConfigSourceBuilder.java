/*
 * Builds one config source that holds a fixed set of property values and adds it to whatever
 * SmallRyeConfigBuilder is passed to configBuilder. The map is filled and wrapped only once, in
 * the static initializer, so every instance hands the builder the same source object. That
 * includes the instances made by both customizers. The source's ordinal is Integer.MAX_VALUE.
 * MicroProfile Config reads a key from the source with the highest ordinal first, so these values
 * win over any source with a lower ordinal.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.configuration.DisableableConfigSource;
import io.smallrye.config.DefaultValuesConfigSource;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.spi.ConfigSource;

public final class BuildTimeRunTimeFixedConfigSourceBuilder implements ConfigBuilder {
    static final ConfigSource source;

    static {
        final Map<String, String> values = new HashMap<>();
        values.put("quarkus.analytics.disabled", "true");
        values.put("quarkus.analytics.timeout", "3000");
        values.put("quarkus.application.name", "quarkus-cli");
        values.put("quarkus.application.ui-header", "{applicationName} (powered by Quarkus)");
        values.put("quarkus.application.version", "3.21.0.CR1");
        values.put("quarkus.jackson.accept-case-insensitive-enums", "false");
        values.put("quarkus.jackson.fail-on-empty-beans", "true");
        values.put("quarkus.jackson.fail-on-unknown-properties", "false");
        values.put("quarkus.jackson.timezone", "UTC");
        values.put("quarkus.jackson.write-dates-as-timestamps", "false");
        values.put("quarkus.jackson.write-durations-as-timestamps", "true");
        values.put("quarkus.live-reload.connect-timeout", "30s");
        values.put("quarkus.live-reload.enabled", "true");
        values.put("quarkus.live-reload.instrumentation", "false");
        values.put("quarkus.live-reload.retry-interval", "2s");
        values.put("quarkus.live-reload.retry-max-attempts", "10");
        // The value is a property expression. Each ${name:default} part becomes the named system
        // property, or the text after the colon when that property is unset. So language fr and
        // country CA give fr-CA. With neither set, the result is en- with a trailing dash.
        values.put("quarkus.locales", "${user.language:en}-${user.country:}");
        values.put("quarkus.log.decorate-stacktraces", "true");
        values.put("quarkus.log.metrics.enabled", "false");
        values.put("quarkus.log.min-level", "DEBUG");
        values.put("quarkus.qute.default-charset", "UTF-8");
        values.put("quarkus.qute.escape-content-types", "text/html,text/xml,application/xml,application/xhtml+xml");
        values.put("quarkus.qute.iteration-metadata-prefix", "<alias_>");
        values.put("quarkus.qute.suffixes", "qute.html,qute.txt,html,txt");
        // After Java unescaping the pattern is ^\..*|.*\/\..*$. It matches a path whose first
        // character is a dot, or one with a dot right after any slash. For example, .draft.html
        // and tags/.draft.html match, but tags/item.html does not.
        values.put("quarkus.qute.template-path-exclude", "^\\..*|.*\\/\\..*$");
        values.put("quarkus.qute.test-mode.record-rendered-results", "true");

        DefaultValuesConfigSource defaultsSource = new DefaultValuesConfigSource(values, "BuildTime RunTime Fixed",
                Integer.MAX_VALUE);
        // The wrapper, not the DefaultValuesConfigSource itself, is what the static field holds
        // and what configBuilder hands to the builder.
        source = new DisableableConfigSource(defaultsSource);
    }

    @Override
    public SmallRyeConfigBuilder configBuilder(SmallRyeConfigBuilder builder) {
        // Adds the shared static source and returns the builder it was given, so a caller can keep
        // chaining on it.
        builder.withSources(source);
        return builder;
    }
}
