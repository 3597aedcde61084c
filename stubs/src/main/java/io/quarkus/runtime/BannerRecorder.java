// Stand-in for the Quarkus runtime: supplies the banner text when quarkus.banner.enabled is true, written from this project's calls.
package io.quarkus.runtime;

import java.util.Optional;
import java.util.function.Supplier;

public class BannerRecorder {

    private final RuntimeValue<BannerRuntimeConfig> config;

    public BannerRecorder(RuntimeValue<BannerRuntimeConfig> config) {
        this.config = config;
    }

    public RuntimeValue<Optional<Supplier<String>>> provideBannerSupplier(String bannerText) {
        return new RuntimeValue<>(config.getValue().enabled() ? Optional.<Supplier<String>> of(() -> bannerText) : Optional.empty());
    }
}
