// Stand-in for the Quarkus runtime: config helpers, written from this project's calls.
package io.quarkus.runtime.configuration;

import io.smallrye.config.SmallRyeConfig;

import java.util.List;

import org.eclipse.microprofile.config.ConfigProvider;

public final class ConfigUtils {
    private ConfigUtils() {
    }

    public static List<String> getProfiles() {
        return ConfigProvider.getConfig().unwrap(SmallRyeConfig.class).getProfiles();
    }
}
