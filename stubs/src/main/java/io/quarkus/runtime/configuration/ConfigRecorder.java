// Stand-in for the Quarkus runtime: the recorder of the config startup steps, written from this project's calls.
package io.quarkus.runtime.configuration;

import io.quarkus.runtime.ConfigConfig;
import io.quarkus.runtime.ShutdownContext;
import io.smallrye.config.ConfigMappings;
import io.smallrye.config.ConfigMappings.ConfigClass;
import io.smallrye.config.ConfigValue;
import io.smallrye.config.DefaultValuesConfigSource;
import io.smallrye.config.SmallRyeConfig;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.spi.ConfigSource;
import org.jboss.logging.Logger;

public class ConfigRecorder {
    private static final Logger LOG = Logger.getLogger("io.quarkus.config");

    private static SmallRyeConfig config() {
        return ConfigProvider.getConfig().unwrap(SmallRyeConfig.class);
    }

    /** Checks that each injected config property has a value of each type it is injected as. */
    public void validateConfigProperties(Map<String, Set<Class<?>>> properties) {
        Set<String> failed = new TreeSet<>();
        for (Map.Entry<String, Set<Class<?>>> property : properties.entrySet()) {
            for (Class<?> type : property.getValue()) {
                try {
                    config().getValue(property.getKey(), type);
                } catch (RuntimeException e) {
                    failed.add(property.getKey() + ": " + e.getMessage());
                }
            }
        }
        if (!failed.isEmpty()) {
            throw new ConfigurationException("Failed to load config value(s): " + failed, properties.keySet());
        }
    }

    /** Registers the application's own config mapping classes with the current config. */
    public void registerConfigClasses(Set<ConfigClass> configClasses) {
        ConfigMappings.registerConfigMappings(config(), configClasses);
    }

    /** Warns (or fails, per quarkus.config.build-time-mismatch-at-runtime) when a build-time fixed value is set otherwise now. */
    public void handleConfigChange(ConfigConfig configConfig) {
        SmallRyeConfig config = config();
        StringBuilder mismatches = new StringBuilder();
        for (ConfigSource source : config.getConfigSources()) {
            if (source instanceof DisableableConfigSource fixed) {
                for (String name : fixed.getPropertyNames()) {
                    String buildValue = config.getConfigValue(name).getValue();
                    fixed.setEnabled(false);
                    try {
                        ConfigValue now = config.getConfigValue(name);
                        if (now.getValue() != null && now.getConfigSourceOrdinal() > DefaultValuesConfigSource.ORDINAL
                                && !Objects.equals(now.getValue(), buildValue)) {
                            mismatches.append(String.format("%n - %s is set to '%s' but it is build time fixed to '%s'. Did you change "
                                    + "the property %s after building the application?", name, now.getValue(), buildValue, name));
                        }
                    } finally {
                        fixed.setEnabled(true);
                    }
                }
            }
        }
        if (mismatches.length() > 0) {
            String message = "Build time property cannot be changed at runtime:" + mismatches;
            if (configConfig.buildTimeMismatchAtRuntime() == ConfigConfig.BuildTimeMismatchAtRuntime.FAIL) {
                throw new ConfigurationException(message, Set.of());
            }
            LOG.warn(message);
        }
    }

    /** Releases the current config when the application stops. */
    public void releaseConfig(ShutdownContext shutdownContext) {
        shutdownContext.addLastShutdownTask(() -> QuarkusConfigFactory.setConfig(null));
    }

    /** Warns about application*.properties/yaml files in ./config: only the files named by quarkus.config.locations are read. */
    public void unknownConfigFiles() throws IOException {
        Path dir = Path.of("config");
        if (Files.isDirectory(dir) && config().getConfigValue("quarkus.config.locations").getValue() == null) {
            try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "application*.{properties,yaml,yml}")) {
                for (Path file : files) {
                    LOG.warnf("Unrecognized configuration file %s found; it will be ignored: set quarkus.config.locations to read it",
                            file.toAbsolutePath());
                }
            }
        }
    }
}
