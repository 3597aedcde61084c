// Stand-in for the Quarkus runtime: the config: template namespace, reading MicroProfile Config; written from this project's calls.
package io.quarkus.qute.runtime.extensions;

import org.eclipse.microprofile.config.ConfigProvider;

public class ConfigTemplateExtensions {

    public static String getConfigProperty(String propertyName) {
        return ConfigProvider.getConfig().getOptionalValue(propertyName, String.class).orElse(null);
    }

    public static String property(String propertyName) {
        return getConfigProperty(propertyName);
    }

    public static Boolean booleanProperty(String propertyName) {
        return ConfigProvider.getConfig().getOptionalValue(propertyName, Boolean.class).orElse(null);
    }
}
