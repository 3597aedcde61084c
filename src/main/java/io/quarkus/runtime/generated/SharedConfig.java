/*
 * Holds the converter objects and config mapping descriptors that RunTimeConfigCustomizer and
 * StaticInitConfigCustomizer read from its static fields, so both register the same instances.
 * Each descriptor comes from configClass, given a class name and a property prefix. Each is
 * followed by a static block that calls ensureLoaded with that class name and, for the Qute and
 * log mappings, further class names. Java runs static field initializers and static blocks in
 * textual order, so each ensureLoaded runs right after the field above it is set. All of them run
 * once, when the class first initialises.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.CharsetConverter;
import io.quarkus.runtime.configuration.CidrAddressConverter;
import io.quarkus.runtime.configuration.DurationConverter;
import io.quarkus.runtime.configuration.InetAddressConverter;
import io.quarkus.runtime.configuration.InetSocketAddressConverter;
import io.quarkus.runtime.configuration.LocaleConverter;
import io.quarkus.runtime.configuration.MemorySizeConverter;
import io.quarkus.runtime.configuration.PathConverter;
import io.quarkus.runtime.configuration.RegexConverter;
import io.quarkus.runtime.configuration.ZoneIdConverter;
import io.quarkus.runtime.logging.LevelConverter;
import io.smallrye.config.ConfigMappings;
import io.smallrye.config.SmallRyeConfigBuilder;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Extends AbstractConfigBuilder so that the static initializers below can call configClass and
 * ensureLoaded without a qualifier.
 */
public final class SharedConfig extends AbstractConfigBuilder {
    /**
     * Each field uses the raw Converter type and holds one instance per target type. The
     * customizers name each target type as a string when registering, for example
     * java.time.Duration for durationConverter.
     */
    static Converter cidrAddressConverter = new CidrAddressConverter();
    static Converter memorySizeConverter = new MemorySizeConverter();
    static Converter localeConverter = new LocaleConverter();
    static Converter levelConverter = new LevelConverter();
    static Converter inetSocketAddressConverter = new InetSocketAddressConverter();
    static Converter charsetConverter = new CharsetConverter();
    static Converter inetAddressConverter = new InetAddressConverter();
    static Converter regexConverter = new RegexConverter();
    static Converter zoneIdConverter = new ZoneIdConverter();
    static Converter durationConverter = new DurationConverter();
    static Converter pathConverter = new PathConverter();
    /**
     * Only RunTimeConfigCustomizer reads this descriptor, as it does the other nine that
     * StaticInitConfigCustomizer leaves out.
     */
    static ConfigMappings.ConfigClass picocliConfigMapping = configClass(
            "io.quarkus.picocli.runtime.PicocliConfiguration", "quarkus.picocli");
    static {
        ensureLoaded("io.quarkus.picocli.runtime.PicocliConfiguration");
    }

    /**
     * The bare quarkus prefix is shared with initRuntimeConfigMapping and
     * localesBuildTimeConfigMapping. Since several descriptors here share a prefix, the class name
     * is what tells them apart.
     */
    static ConfigMappings.ConfigClass configConfigMapping = configClass("io.quarkus.runtime.ConfigConfig", "quarkus");
    static {
        ensureLoaded("io.quarkus.runtime.ConfigConfig");
    }

    static ConfigMappings.ConfigClass applicationConfigMapping = configClass("io.quarkus.runtime.ApplicationConfig",
            "quarkus.application");
    static {
        ensureLoaded("io.quarkus.runtime.ApplicationConfig");
    }

    static ConfigMappings.ConfigClass consoleRuntimeConfigMapping = configClass(
            "io.quarkus.runtime.console.ConsoleRuntimeConfig", "quarkus.console");
    static {
        ensureLoaded("io.quarkus.runtime.console.ConsoleRuntimeConfig");
    }

    /**
     * Shares the quarkus.qute prefix with quteRuntimeConfigMapping. The block below also loads two
     * more Qute config types by name, which have no descriptor of their own.
     */
    static ConfigMappings.ConfigClass quteConfigMapping = configClass("io.quarkus.qute.runtime.QuteConfig", "quarkus.qute");
    static {
        ensureLoaded("io.quarkus.qute.runtime.QuteConfig");
        ensureLoaded("io.quarkus.qute.runtime.QuteTestModeConfig");
        ensureLoaded("io.quarkus.qute.runtime.QuteDevModeConfig");
    }

    /**
     * Shares the quarkus.log prefix with logRuntimeConfigMapping, which StaticInitConfigCustomizer
     * does not register.
     */
    static ConfigMappings.ConfigClass logBuildTimeConfigMapping = configClass(
            "io.quarkus.runtime.logging.LogBuildTimeConfig", "quarkus.log");
    static {
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig");
        // In Java binary class names a $ separates a nested class from the class that encloses it,
        // so this names CategoryBuildTimeConfig inside LogBuildTimeConfig.
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig$CategoryBuildTimeConfig");
    }

    static ConfigMappings.ConfigClass quteRuntimeConfigMapping = configClass(
            "io.quarkus.qute.runtime.QuteRuntimeConfig", "quarkus.qute");
    static {
        ensureLoaded("io.quarkus.qute.runtime.QuteRuntimeConfig");
    }

    static ConfigMappings.ConfigClass liveReloadConfigMapping = configClass("io.quarkus.runtime.LiveReloadConfig",
            "quarkus.live-reload");
    static {
        ensureLoaded("io.quarkus.runtime.LiveReloadConfig");
    }

    static ConfigMappings.ConfigClass initRuntimeConfigMapping = configClass("io.quarkus.runtime.init.InitRuntimeConfig",
            "quarkus");
    static {
        ensureLoaded("io.quarkus.runtime.init.InitRuntimeConfig");
    }

    static ConfigMappings.ConfigClass logRuntimeConfigMapping = configClass("io.quarkus.runtime.logging.LogRuntimeConfig",
            "quarkus.log");
    static {
        // Loads the mapping class itself and then eight nested types. One of them, RotationConfig,
        // is nested two levels deep, inside FileConfig.
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SyslogConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$AsyncConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$ConsoleConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig$RotationConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SocketConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CleanupFilterConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CategoryConfig");
    }

    /**
     * Its static block follows directly after it, like every other descriptor field, so the load
     * order here matches field order.
     */
    static ConfigMappings.ConfigClass localesBuildTimeConfigMapping = configClass("io.quarkus.runtime.LocalesBuildTimeConfig",
            "quarkus");
    static {
        ensureLoaded("io.quarkus.runtime.LocalesBuildTimeConfig");
    }

    static ConfigMappings.ConfigClass launchConfigMapping = configClass("io.quarkus.runtime.LaunchConfig", "quarkus.launch");
    static {
        ensureLoaded("io.quarkus.runtime.LaunchConfig");
    }

    static ConfigMappings.ConfigClass threadPoolConfigMapping = configClass("io.quarkus.runtime.ThreadPoolConfig",
            "quarkus.thread-pool");
    static {
        ensureLoaded("io.quarkus.runtime.ThreadPoolConfig");
    }

    static ConfigMappings.ConfigClass jacksonBuildTimeConfigMapping = configClass(
            "io.quarkus.jackson.runtime.JacksonBuildTimeConfig", "quarkus.jackson");
    static {
        ensureLoaded("io.quarkus.jackson.runtime.JacksonBuildTimeConfig");
    }

    static ConfigMappings.ConfigClass shutdownConfigMapping = configClass("io.quarkus.runtime.shutdown.ShutdownConfig",
            "quarkus.shutdown");
    static {
        ensureLoaded("io.quarkus.runtime.shutdown.ShutdownConfig");
    }

    static ConfigMappings.ConfigClass bannerRuntimeConfigMapping = configClass("io.quarkus.runtime.BannerRuntimeConfig",
            "quarkus.banner");
    static {
        ensureLoaded("io.quarkus.runtime.BannerRuntimeConfig");
    }

    /**
     * Adds nothing to the builder; the class is used only for the static fields above.
     */
    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
    }
}
