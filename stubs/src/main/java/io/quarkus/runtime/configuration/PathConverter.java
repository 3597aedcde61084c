// Stand-in for the Quarkus runtime: converts a config value to Path, written from this project's calls.
package io.quarkus.runtime.configuration;

import java.nio.file.Path;

import org.eclipse.microprofile.config.spi.Converter;

public class PathConverter implements Converter<Path> {
    @Override
    public Path convert(String value) {
        return Path.of(value.trim());
    }
}
