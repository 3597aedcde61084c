/*
 * Reads file handler settings from a ConfigMappingContext into eight fields under the context's
 * current name prefix, and exposes them through accessors with value-based equals and hashCode.
 * The constructor takes one property at a time: it appends the segment to the shared name builder,
 * reads the value, then restores the saved length so later reads start from the same prefix. Two
 * members, async and rotation, are built as nested groups whose own members resolve beneath the
 * group's segment. A RuntimeException from any read is passed to reportProblem instead of thrown,
 * so the remaining properties are still read and the failed field keeps its Java default.
 */
package io.quarkus.runtime.logging;

import io.quarkus.runtime.configuration.CharsetConverter;
import io.smallrye.config.ConfigMappingContext;

import java.io.File;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.logging.Level;

public class LogRuntimeConfig$FileConfig$$CMImpl implements LogRuntimeConfig.FileConfig {

    private Optional filter;
    /**
     * path is read with a null converter, so turning the string into a File is left to the
     * context's default handling for File.
     */
    private File path;
    private LogRuntimeConfig.AsyncConfig async;
    private Level level;
    /**
     * If reading enable fails and is reported, this primitive stays false.
     */
    private boolean enable;
    private LogRuntimeConfig.FileConfig.RotationConfig rotation;
    private String format;
    private Optional encoding;

    public LogRuntimeConfig$FileConfig$$CMImpl() {
    }

    public LogRuntimeConfig$FileConfig$$CMImpl(ConfigMappingContext source) {
        final StringBuilder name = source.getNameBuilder();
        // Every block below cuts the builder back to this length, so no segment leaks into the
        // next property name or back to the caller.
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
            name.append((String) fn.apply("path"));
            path = ConfigMappingContext.ObjectCreator.value(source, name.toString(), File.class, null);
        } catch (RuntimeException e) {
            source.reportProblem(e);
        }

        name.setLength(length);
        try {
            if (name.length() != 0) name.append('.');
            name.append((String) fn.apply("async"));
            async = source.new ObjectCreator<LogRuntimeConfig.AsyncConfig>(name.toString()).group(LogRuntimeConfig.AsyncConfig.class).get();
        } catch (RuntimeException e) {
            source.reportProblem(e);
        }

        name.setLength(length);
        try {
            if (name.length() != 0) name.append('.');
            name.append((String) fn.apply("level"));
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
            name.append((String) fn.apply("rotation"));
            // The builder holds the name ending in the rotation segment while the group is built,
            // so its four members line up with the rotation.* keys in PROPERTIES.
            rotation = source.new ObjectCreator<LogRuntimeConfig.FileConfig.RotationConfig>(name.toString()).group(LogRuntimeConfig.FileConfig.RotationConfig.class).get();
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
            name.append((String) fn.apply("encoding"));
            // encoding is converted with CharsetConverter and wrapped in an Optional through
            // optionalValue, unlike the plain value reads for path and format.
            encoding = ConfigMappingContext.ObjectCreator.optionalValue(source, name.toString(), Charset.class, CharsetConverter.class);
        } catch (RuntimeException e) {
            source.reportProblem(e);
        }

        name.setLength(length);
    }

    public Optional filter() {
        return filter;
    }

    public File path() {
        return path;
    }

    public LogRuntimeConfig.AsyncConfig async() {
        return async;
    }

    public Level level() {
        return level;
    }

    public boolean enable() {
        return enable;
    }

    public LogRuntimeConfig.FileConfig.RotationConfig rotation() {
        return rotation;
    }

    public String format() {
        return format;
    }

    public Optional encoding() {
        return encoding;
    }

    /**
     * PROPERTIES holds thirteen keys, which flatten the defaults of the async and rotation groups
     * under their prefixes; here enable defaults to "false", and null marks keys without a
     * default.
     */
    private static final Map<String, String> PROPERTIES = new HashMap<>(18);

    static {
        PROPERTIES.put("level", "ALL");
        PROPERTIES.put("format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %h %N[%i] %-5p [%c{3.}] (%t) %s%e%n");
        PROPERTIES.put("rotation.max-backup-index", "5");
        PROPERTIES.put("encoding", null);
        PROPERTIES.put("filter", null);
        PROPERTIES.put("path", "quarkus.log");
        PROPERTIES.put("async.overflow", "block");
        PROPERTIES.put("async", "false");
        PROPERTIES.put("rotation.max-file-size", "10M");
        PROPERTIES.put("enable", "false");
        PROPERTIES.put("async.queue-length", "512");
        PROPERTIES.put("rotation.rotate-on-boot", "true");
        PROPERTIES.put("rotation.file-suffix", null);
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    public boolean equals(Object obj) {
        // Exact class equality is required, enable compares with == and the other seven fields
        // with Objects.equals; hashCode hashes the same eight fields, keeping the two methods
        // consistent.
        return this == obj || obj != null && getClass() == obj.getClass() && Objects.equals(this.filter(), ((LogRuntimeConfig$FileConfig$$CMImpl) obj).filter()) && Objects.equals(this.path(), ((LogRuntimeConfig$FileConfig$$CMImpl) obj).path()) && Objects.equals(this.async(), ((LogRuntimeConfig$FileConfig$$CMImpl) obj).async()) && Objects.equals(this.level(), ((LogRuntimeConfig$FileConfig$$CMImpl) obj).level()) && this.enable() == ((LogRuntimeConfig$FileConfig$$CMImpl) obj).enable() && Objects.equals(this.rotation(), ((LogRuntimeConfig$FileConfig$$CMImpl) obj).rotation()) && Objects.equals(this.format(), ((LogRuntimeConfig$FileConfig$$CMImpl) obj).format()) && Objects.equals(this.encoding(), ((LogRuntimeConfig$FileConfig$$CMImpl) obj).encoding());
    }

    public int hashCode() {
        return Objects.hash(new Object[]{filter, path, async, level, enable, rotation, format, encoding});
    }
}
