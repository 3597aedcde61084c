// Stand-in for the Quarkus runtime: converts a config value to Charset, written from this project's calls.
package io.quarkus.runtime.configuration;

import java.nio.charset.Charset;

import org.eclipse.microprofile.config.spi.Converter;

public class CharsetConverter implements Converter<Charset> {
    @Override
    public Charset convert(String value) {
        return Charset.forName(value.trim());
    }
}
