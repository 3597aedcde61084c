// Stand-in for the Quarkus runtime: converts a config value to Pattern, written from this project's calls.
package io.quarkus.runtime.configuration;

import java.util.regex.Pattern;

import org.eclipse.microprofile.config.spi.Converter;

public class RegexConverter implements Converter<Pattern> {
    @Override
    public Pattern convert(String value) {
        return Pattern.compile(value);
    }
}
