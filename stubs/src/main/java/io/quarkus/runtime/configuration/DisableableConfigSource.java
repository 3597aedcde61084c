// Stand-in for the Quarkus runtime: a config source that can be switched off for a while, written from this project's calls.
package io.quarkus.runtime.configuration;

import java.util.Set;

import org.eclipse.microprofile.config.spi.ConfigSource;

public class DisableableConfigSource implements ConfigSource {
    private final ConfigSource delegate;
    private volatile boolean enabled = true;

    public DisableableConfigSource(ConfigSource delegate) {
        this.delegate = delegate;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Set<String> getPropertyNames() {
        return delegate.getPropertyNames();
    }

    @Override
    public String getValue(String propertyName) {
        return enabled ? delegate.getValue(propertyName) : null;
    }

    @Override
    public String getName() {
        return delegate.getName();
    }

    @Override
    public int getOrdinal() {
        return delegate.getOrdinal();
    }
}
