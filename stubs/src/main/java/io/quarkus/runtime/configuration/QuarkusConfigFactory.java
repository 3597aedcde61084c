// Stand-in for the Quarkus runtime: makes a built config the current MicroProfile config, written from this project's calls.
package io.quarkus.runtime.configuration;

import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

public final class QuarkusConfigFactory {
    private static SmallRyeConfig current;

    private QuarkusConfigFactory() {
    }

    /** Replaces the current config (null releases it); the customizer's mappings are then built against the new one. */
    public static synchronized void setConfig(SmallRyeConfig config) {
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        boolean staticInit = current == null; // the first config is the static-init one
        if (current != null) {
            resolver.releaseConfig(current);
        }
        current = config;
        if (config != null) {
            resolver.registerConfig(config, Thread.currentThread().getContextClassLoader());
            AbstractConfigBuilder.mapConfig(config, staticInit);
        }
    }
}
