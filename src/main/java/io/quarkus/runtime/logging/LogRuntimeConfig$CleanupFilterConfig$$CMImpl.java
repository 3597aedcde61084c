/*
 * Builds a cleanup-filter settings object from a ConfigMappingContext by reading two properties
 * under the context's current name prefix, and exposes them through accessors with value-based
 * equals and hashCode. The constructor appends each property segment to the context's shared name
 * builder, reads the value, then cuts the builder back to its saved length. A RuntimeException
 * from a read goes to reportProblem instead of escaping, so construction goes on and that field
 * stays null. PROPERTIES pairs dashed property names with default strings, where null marks a key
 * without a default.
 */
package io.quarkus.runtime.logging;

import io.smallrye.config.ConfigMappingContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.logging.Level;

public class LogRuntimeConfig$CleanupFilterConfig$$CMImpl implements LogRuntimeConfig.CleanupFilterConfig {

    private List ifStartsWith;
    private Level targetLevel;

    public LogRuntimeConfig$CleanupFilterConfig$$CMImpl() {
    }

    public LogRuntimeConfig$CleanupFilterConfig$$CMImpl(ConfigMappingContext source) {
        final StringBuilder name = source.getNameBuilder();
        final int length = name.length();
        final Function fn = source.propertyName();

        try {
            // The dot goes in only when a prefix exists, so an empty prefix yields just the
            // segment that fn produces from the member name.
            if (name.length() != 0) name.append('.');
            name.append((String) fn.apply("ifStartsWith"));
            ifStartsWith = ConfigMappingContext.ObjectCreator.values(source, name.toString(), String.class, null, List.class);
        } catch (RuntimeException e) {
            source.reportProblem(e);
        }

        // Restoring the saved length removes the segment just added, so the next read and the
        // caller both see the original prefix.
        name.setLength(length);
        try {
            if (name.length() != 0) name.append('.');
            name.append((String) fn.apply("targetLevel"));
            targetLevel = ConfigMappingContext.ObjectCreator.value(source, name.toString(), Level.class, LevelConverter.class);
        } catch (RuntimeException e) {
            source.reportProblem(e);
        }

        name.setLength(length);
    }

    public List ifStartsWith() {
        return ifStartsWith;
    }

    public Level targetLevel() {
        return targetLevel;
    }

    private static final Map<String, String> PROPERTIES = new HashMap<>(5);

    static {
        PROPERTIES.put("target-level", "DEBUG");
        PROPERTIES.put("if-starts-with", "inherit");
        // The key ending in [*] covers indexed entries of the list and carries no default string.
        PROPERTIES.put("if-starts-with[*]", null);
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    public boolean equals(Object obj) {
        return this == obj || obj != null && getClass() == obj.getClass() && Objects.equals(this.ifStartsWith(), ((LogRuntimeConfig$CleanupFilterConfig$$CMImpl) obj).ifStartsWith()) && Objects.equals(this.targetLevel(), ((LogRuntimeConfig$CleanupFilterConfig$$CMImpl) obj).targetLevel());
    }

    public int hashCode() {
        return Objects.hash(new Object[]{ifStartsWith, targetLevel});
    }
}
