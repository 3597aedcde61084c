// Stand-in for the Quarkus runtime: converts a config value to Duration, written from this project's calls.
package io.quarkus.runtime.configuration;

import java.time.Duration;
import java.time.format.DateTimeParseException;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * A blank value ends here in an IllegalArgumentException, while the Quarkus converter returns null
 * for it.
 */
public class DurationConverter implements Converter<Duration> {
    @Override
    public Duration convert(String value) {
        String s = value.trim().toUpperCase();
        try {
            if (s.matches("\\d+")) {
                return Duration.ofSeconds(Long.parseLong(s));
            }
            if (s.matches("\\d+MS")) {
                return Duration.ofMillis(Long.parseLong(s.substring(0, s.length() - 2)));
            }
            return Duration.parse(s.startsWith("P") || s.startsWith("-P") ? s : s.endsWith("D") ? "P" + s : "PT" + s);
        } catch (DateTimeParseException e) {
            throw new IllegalArgumentException("Invalid duration: " + value, e);
        }
    }
}
