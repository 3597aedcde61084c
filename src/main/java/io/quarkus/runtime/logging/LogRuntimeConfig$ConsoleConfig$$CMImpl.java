/*
 * Reads console handler settings from a ConfigMappingContext into eight fields under the context's
 * current name prefix, and exposes them through accessors with value-based equals and hashCode.
 * For each property, the constructor appends one segment to the shared name builder, reads the
 * value, and restores the saved length before the next read. Scalars go through value or
 * optionalValue, with a converter class where one is named. The async member is built as a nested
 * group under its own prefix. A RuntimeException from any read goes to reportProblem, and the
 * constructor moves on to the next property.
 */
package io.quarkus.runtime.logging;

import io.smallrye.config.ConfigMappingContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.logging.Level;

public class LogRuntimeConfig$ConsoleConfig$$CMImpl implements LogRuntimeConfig.ConsoleConfig {

    /**
     * filter and color are read through optionalValue, so they hold an Optional rather than a bare
     * String or Boolean.
     */
    private Optional filter;
    private LogRuntimeConfig.AsyncConfig async;
    private Optional color;
    private Level level;
    /**
     * If a read of enable, stderr or darken is reported as a problem, these primitive fields keep
     * their Java defaults false, false and 0.
     */
    private boolean enable;
    private String format;
    private boolean stderr;
    private int darken;


    public LogRuntimeConfig$ConsoleConfig$$CMImpl() {
    }

    public LogRuntimeConfig$ConsoleConfig$$CMImpl(ConfigMappingContext source) {
        final StringBuilder name = source.getNameBuilder();
        // The saved length marks the end of the caller's prefix; for example, the prefix "a.b" (3
        // chars) grows to "a.b.filter" and is cut back to 3 before the next property.
        final int length = name.length();
        final Function fn = source.propertyName();

        try {
            if (name.length() != 0) name.append('.');
            name.append((String) fn.apply("filter"));
            filter = ConfigMappingContext.ObjectCreator.optionalValue(source, name.toString(), String.class, null);
        } catch (RuntimeException e) {
            source.reportProblem(e);
        }

        name.setLength(length);
        try {
            if (name.length() != 0) name.append('.');
            name.append((String) fn.apply("async"));
            // While the nested group is built, the builder holds the name ending in the async
            // segment, so the group's members resolve beneath that name.
            async = source.new ObjectCreator<LogRuntimeConfig.AsyncConfig>(name.toString()).group(LogRuntimeConfig.AsyncConfig.class).get();
        } catch (RuntimeException e) {
            source.reportProblem(e);
        }

        name.setLength(length);
        try {
            if (name.length() != 0) name.append('.');
            name.append((String) fn.apply("color"));
            color = ConfigMappingContext.ObjectCreator.optionalValue(source, name.toString(), Boolean.class, null);
        } catch (RuntimeException e) {
            source.reportProblem(e);
        }

        name.setLength(length);
        try {
            if (name.length() != 0) name.append('.');
            name.append((String) fn.apply("level"));
            // Level is read through LevelConverter instead of the plain conversion that the other
            // scalars use with a null converter.
            level = ConfigMappingContext.ObjectCreator.value(source, name.toString(), Level.class, LevelConverter.class);
        } catch (RuntimeException e) {
            source.reportProblem(e);
        }

        name.setLength(length);
        try {
            if (name.length() != 0) name.append('.');
            name.append((String) fn.apply("enable"));
            enable = ConfigMappingContext.ObjectCreator.value(source, name.toString(), Boolean.class, null);
        } catch (RuntimeException e) {
            source.reportProblem(e);
        }

        name.setLength(length);
        try {
            if (name.length() != 0) name.append('.');
            name.append((String) fn.apply("format"));
            format = ConfigMappingContext.ObjectCreator.value(source, name.toString(), String.class, null);
        } catch (RuntimeException e) {
            source.reportProblem(e);
        }

        name.setLength(length);
        try {
            if (name.length() != 0) name.append('.');
            name.append((String) fn.apply("stderr"));
            stderr = ConfigMappingContext.ObjectCreator.value(source, name.toString(), Boolean.class, null);
        } catch (RuntimeException e) {
            source.reportProblem(e);
        }

        name.setLength(length);
        try {
            if (name.length() != 0) name.append('.');
            name.append((String) fn.apply("darken"));
            darken = ConfigMappingContext.ObjectCreator.value(source, name.toString(), Integer.class, null);
        } catch (RuntimeException e) {
            source.reportProblem(e);
        }

        // This final reset leaves the shared builder exactly as the caller handed it over.
        name.setLength(length);
    }

    public Optional filter() {
        return filter;
    }

    public LogRuntimeConfig.AsyncConfig async() {
        return async;
    }

    public Optional color() {
        return color;
    }

    public Level level() {
        return level;
    }

    public boolean enable() {
        return enable;
    }

    public String format() {
        return format;
    }

    public boolean stderr() {
        return stderr;
    }

    public int darken() {
        return darken;
    }

    /**
     * PROPERTIES holds ten keys, and the async group's defaults appear flattened as async.overflow
     * and async.queue-length; null marks a key without a default string.
     */
    private static final Map<String, String> PROPERTIES = new HashMap<>(14);

    static {
        PROPERTIES.put("filter", null);
        PROPERTIES.put("async.overflow", "block");
        PROPERTIES.put("async", "false");
        PROPERTIES.put("color", null);
        PROPERTIES.put("level", "ALL");
        PROPERTIES.put("enable", "true");
        PROPERTIES.put("async.queue-length", "512");
        PROPERTIES.put("format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n");
        PROPERTIES.put("stderr", "false");
        PROPERTIES.put("darken", "0");
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    public boolean equals(Object obj) {
        // Exact class equality is required, primitives compare with == and the other fields with
        // Objects.equals; hashCode below hashes the same eight fields, so equal objects hash
        // alike.
        return this == obj || obj != null && getClass() == obj.getClass() && Objects.equals(filter(), ((LogRuntimeConfig$ConsoleConfig$$CMImpl) obj).filter()) && Objects.equals(async(), ((LogRuntimeConfig$ConsoleConfig$$CMImpl) obj).async()) && Objects.equals(color(), ((LogRuntimeConfig$ConsoleConfig$$CMImpl) obj).color()) && Objects.equals(level(), ((LogRuntimeConfig$ConsoleConfig$$CMImpl) obj).level()) && enable() == ((LogRuntimeConfig$ConsoleConfig$$CMImpl) obj).enable() && Objects.equals(format(), ((LogRuntimeConfig$ConsoleConfig$$CMImpl) obj).format()) && stderr() == ((LogRuntimeConfig$ConsoleConfig$$CMImpl) obj).stderr() && darken() == ((LogRuntimeConfig$ConsoleConfig$$CMImpl) obj).darken();
    }

    public int hashCode() {
        return Objects.hash(new Object[]{filter, async, color, level, enable, format, stderr, darken});
    }
}
