// Stand-in for the Quarkus runtime: sets up a SmallRye config builder for the generated customizers, written from this project's calls.
package io.quarkus.runtime.configuration;

import io.smallrye.config.ConfigMappings;
import io.smallrye.config.ConfigMappings.ConfigClass;
import io.smallrye.config.ConfigSourceFactory;
import io.smallrye.config.ConfigSourceInterceptor;
import io.smallrye.config.ConfigSourceInterceptorContext;
import io.smallrye.config.ConfigSourceInterceptorFactory;
import io.smallrye.config.ConfigValidationException;
import io.smallrye.config.Priorities;
import io.smallrye.config.RelocateConfigSourceInterceptor;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.OptionalInt;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.spi.Converter;

public abstract class AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    /** Mappings built once the config is set (QuarkusConfigFactory), so that their problems reach ConfigDiagnostic. */
    private static final Set<ConfigClass> mappings = new LinkedHashSet<>();

    /** Default sources (system properties, environment) and interceptors (profiles, expressions), then the customizer. */
    public static void withCustomizer(SmallRyeConfigBuilder builder, String className) {
        builder.addDefaultSources().addDefaultInterceptors().withValidateUnknown(false) // the generated Config warns instead
                .withInterceptorFactories(new ConfigSourceInterceptorFactory() { // below the profile interceptor, which reads it
                    @Override
                    public ConfigSourceInterceptor getInterceptor(ConfigSourceInterceptorContext context) {
                        return new RelocateConfigSourceInterceptor(Map.of("smallrye.config.profile", "quarkus.profile",
                                "smallrye.config.profile.parent", "quarkus.config.profile.parent",
                                "smallrye.config.locations", "quarkus.config.locations",
                                "smallrye.config.log.values", "quarkus.config.log.values"));
                    }

                    @Override
                    public OptionalInt getPriority() {
                        return OptionalInt.of(Priorities.LIBRARY + 100);
                    }
                });
        try {
            ((SmallRyeConfigBuilderCustomizer) load(className).getDeclaredConstructor().newInstance()).configBuilder(builder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot apply the config customizer " + className, e);
        }
    }

    /** At static init a problem stops the start at once: the static-init steps read these mappings. */
    static synchronized void mapConfig(SmallRyeConfig config, boolean staticInit) {
        try {
            ConfigMappings.registerConfigMappings(config, mappings);
        } catch (ConfigValidationException e) {
            if (staticInit) {
                throw new ConfigurationException(e.getMessage(), Set.of());
            }
            for (int i = 0; i < e.getProblemCount(); i++) {
                ConfigDiagnostic.configError(e.getProblem(i).getMessage());
            }
        } finally {
            mappings.clear();
        }
    }

    protected static void withDefaultValues(SmallRyeConfigBuilder builder, Map<String, String> values) {
        builder.withDefaultValues(values);
    }

    protected static void withConverter(SmallRyeConfigBuilder builder, String type, int priority, Converter converter) {
        builder.withConverter(load(type), priority, converter);
    }

    protected static void withSource(SmallRyeConfigBuilder builder, ConfigSourceFactory factory) {
        builder.withSources(factory);
    }

    protected static void withBuilder(SmallRyeConfigBuilder builder, ConfigBuilder configBuilder) {
        configBuilder.configBuilder(builder);
    }

    /**
     * The builder argument is ignored in this stub: the class only joins mappings, which mapConfig
     * registers with the built config and then clears, whereas Quarkus hands it straight to
     * builder.withMapping.
     */
    protected static synchronized void withMapping(SmallRyeConfigBuilder builder, ConfigClass configClass) {
        mappings.add(configClass);
    }

    /** Reuses the instance that the current (static-init) config holds; maps it anew if that one failed. */
    protected static synchronized void withMappingInstance(SmallRyeConfigBuilder builder, ConfigClass configClass) {
        SmallRyeConfig current = ConfigProvider.getConfig().unwrap(SmallRyeConfig.class);
        try {
            builder.getMappingsBuilder().mappingInstance(configClass,
                    current.getConfigMapping(configClass.getType(), configClass.getPrefix()));
        } catch (NoSuchElementException e) {
            mappings.add(configClass);
        }
    }

    public static ConfigClass configClass(String className, String prefix) {
        return ConfigClass.configClass(load(className), prefix);
    }

    public static void ensureLoaded(String className) {
        load(className);
    }

    private static Class load(String className) {
        try {
            return Class.forName(className, false, AbstractConfigBuilder.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
