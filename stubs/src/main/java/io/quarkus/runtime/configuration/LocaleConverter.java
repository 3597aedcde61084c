// Stand-in for the Quarkus runtime: converts a config value to Locale, written from this project's calls.
package io.quarkus.runtime.configuration;

import java.util.Locale;

import org.eclipse.microprofile.config.spi.Converter;

public class LocaleConverter implements Converter<Locale> {
    @Override
    public Locale convert(String value) {
        Locale locale = Locale.forLanguageTag(value.trim().replace('_', '-'));
        if (locale.getLanguage().isEmpty()) {
            throw new IllegalArgumentException("Invalid locale: " + value);
        }
        return locale;
    }
}
