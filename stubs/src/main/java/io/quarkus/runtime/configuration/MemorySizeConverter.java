// Stand-in for the Quarkus runtime: converts a config value to MemorySize, written from this project's calls.
package io.quarkus.runtime.configuration;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.microprofile.config.spi.Converter;

public class MemorySizeConverter implements Converter<MemorySize> {
    private static final Pattern SIZE = Pattern.compile("(\\d+)([BbKkMmGgTtPpEe]?)");

    @Override
    public MemorySize convert(String value) {
        Matcher m = SIZE.matcher(value.trim());
        if (!m.matches()) {
            throw new IllegalArgumentException("Invalid memory size: " + value);
        }
        String unit = m.group(2).toUpperCase();
        int shift = unit.isEmpty() || unit.equals("B") ? 0 : 10 * ("KMGTPE".indexOf(unit.charAt(0)) + 1);
        return new MemorySize(Long.parseLong(m.group(1)) << shift);
    }
}
