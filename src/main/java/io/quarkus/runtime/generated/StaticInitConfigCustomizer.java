/*
 * Fills a SmallRyeConfigBuilder in configBuilder with the same default values, fixed-value source,
 * converters and properties-location source factory as RunTimeConfigCustomizer, in the same order.
 * The two differ only in mappings. This class registers six of SharedConfig's descriptors, all
 * through withMapping, and none of the ten that only RunTimeConfigCustomizer registers. Its
 * defaults map is a separate copy, filled in this class's own static initializer.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.util.HashMap;
import java.util.Map;

public final class StaticInitConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    /**
     * Holds the same ten entries as RunTimeConfigCustomizer's map. The two are separate objects,
     * so editing one leaves the other unchanged.
     */
    static Map defaults = new HashMap(14);
    static {
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        defaults.put("quarkus.log.level", "WARN");
        defaults.put("quarkus.log.console.darken", "0");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with",
                "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with",
                "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        defaults.put("quarkus.banner.enabled", "false");
        defaults.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        defaults.put("platform.quarkus.native.builder-image", "mandrel");
        // The default profile here is prod, the same as in RunTimeConfigCustomizer.
        defaults.put("quarkus.profile", "prod");
    }

    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        withDefaultValues(builder, defaults);
        // A new BuildTimeRunTimeFixedConfigSourceBuilder is made on each call, but its source
        // field is static, so every call adds the same source object.
        withBuilder(builder, new BuildTimeRunTimeFixedConfigSourceBuilder());
        // These are SharedConfig's shared converter instances, each passed with the same number
        // 200 as in RunTimeConfigCustomizer.
        withConverter(builder, "io.smallrye.common.net.CidrAddress", 200, SharedConfig.cidrAddressConverter);
        withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", 200, SharedConfig.memorySizeConverter);
        withConverter(builder, "java.util.Locale", 200, SharedConfig.localeConverter);
        withConverter(builder, "java.util.logging.Level", 200, SharedConfig.levelConverter);
        withConverter(builder, "java.net.InetSocketAddress", 200, SharedConfig.inetSocketAddressConverter);
        withConverter(builder, "java.nio.charset.Charset", 200, SharedConfig.charsetConverter);
        withConverter(builder, "java.net.InetAddress", 200, SharedConfig.inetAddressConverter);
        withConverter(builder, "java.util.regex.Pattern", 200, SharedConfig.regexConverter);
        withConverter(builder, "java.time.ZoneId", 200, SharedConfig.zoneIdConverter);
        withConverter(builder, "java.time.Duration", 200, SharedConfig.durationConverter);
        withConverter(builder, "java.nio.file.Path", 200, SharedConfig.pathConverter);
        withSource(builder, new PropertiesLocationConfigSourceFactory());
        // RunTimeConfigCustomizer passes each of these six descriptors to withMappingInstance
        // instead of withMapping.
        withMapping(builder, SharedConfig.applicationConfigMapping);
        withMapping(builder, SharedConfig.quteConfigMapping);
        withMapping(builder, SharedConfig.liveReloadConfigMapping);
        withMapping(builder, SharedConfig.localesBuildTimeConfigMapping);
        withMapping(builder, SharedConfig.jacksonBuildTimeConfigMapping);
        withMapping(builder, SharedConfig.logBuildTimeConfigMapping);
    }
}
