/*
 * Reads the four rotation settings of a file handler from a ConfigMappingContext under the
 * context's current name prefix, and exposes them through accessors with value-based equals and
 * hashCode. For each setting, the constructor appends the segment to the shared name builder,
 * reads the value, and restores the saved length before the next one. When it is built as the
 * nested rotation group, that prefix already ends in the rotation segment. A RuntimeException from
 * a read goes to reportProblem, so later settings are still attempted and a failed field keeps its
 * Java default.
 */
package io.quarkus.runtime.logging;

import io.quarkus.runtime.configuration.MemorySize;
import io.quarkus.runtime.configuration.MemorySizeConverter;
import io.smallrye.config.ConfigMappingContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

public class LogRuntimeConfig$FileConfig$RotationConfig$$CMImpl implements LogRuntimeConfig.FileConfig.RotationConfig {

    /**
     * If their reads are reported as problems, the primitive fields maxBackupIndex and
     * rotateOnBoot stay 0 and false.
     */
    private int maxBackupIndex;
    private Optional fileSuffix;
    private boolean rotateOnBoot;
    private MemorySize maxFileSize;

    public LogRuntimeConfig$FileConfig$RotationConfig$$CMImpl() {
    }

    public LogRuntimeConfig$FileConfig$RotationConfig$$CMImpl(ConfigMappingContext source) {
        final StringBuilder name = source.getNameBuilder();
        final int length = name.length();
        final Function fn = source.propertyName();

        try {
            if (name.length() != 0) name.append('.');
            name.append((String) fn.apply("maxBackupIndex"));
            maxBackupIndex = ConfigMappingContext.ObjectCreator.value(source, name.toString(), Integer.class, null);
        } catch (RuntimeException e) {
            source.reportProblem(e);
        }

        name.setLength(length);
        try {
            if (name.length() != 0) name.append('.');
            name.append((String) fn.apply("fileSuffix"));
            // fileSuffix is read through optionalValue and is the only Optional member here; its
            // PROPERTIES entry has no default string.
            fileSuffix = ConfigMappingContext.ObjectCreator.optionalValue(source, name.toString(), String.class, null);
        } catch (RuntimeException e) {
            source.reportProblem(e);
        }

        name.setLength(length);
        try {
            if (name.length() != 0) name.append('.');
            name.append((String) fn.apply("rotateOnBoot"));
            rotateOnBoot = ConfigMappingContext.ObjectCreator.value(source, name.toString(), Boolean.class, null);
        } catch (RuntimeException e) {
            source.reportProblem(e);
        }

        name.setLength(length);
        try {
            if (name.length() != 0) name.append('.');
            name.append((String) fn.apply("maxFileSize"));
            // maxFileSize goes through MemorySizeConverter, which turns a size string such as the
            // default "10M" into a MemorySize.
            maxFileSize = ConfigMappingContext.ObjectCreator.value(source, name.toString(), MemorySize.class, MemorySizeConverter.class);
        } catch (RuntimeException e) {
            source.reportProblem(e);
        }

        name.setLength(length);
    }

    public int maxBackupIndex() {
        return maxBackupIndex;
    }

    public Optional fileSuffix() {
        return fileSuffix;
    }

    public boolean rotateOnBoot() {
        return rotateOnBoot;
    }

    public MemorySize maxFileSize() {
        return maxFileSize;
    }

    /**
     * These four keys are the same ones the file handler's map lists with a "rotation." prefix,
     * and they carry the same defaults.
     */
    private static final Map<String, String> PROPERTIES = new HashMap<>(6);

    static {
        PROPERTIES.put("max-backup-index", "5");
        PROPERTIES.put("file-suffix", null);
        PROPERTIES.put("rotate-on-boot", "true");
        PROPERTIES.put("max-file-size", "10M");
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    public boolean equals(Object obj) {
        // Exact class equality is required, the two primitives compare with == and the other
        // fields with Objects.equals; hashCode hashes the same four fields, so equal objects hash
        // alike.
        return this == obj || obj != null && getClass() == obj.getClass() && this.maxBackupIndex() == ((LogRuntimeConfig$FileConfig$RotationConfig$$CMImpl) obj).maxBackupIndex() && Objects.equals(this.fileSuffix(), ((LogRuntimeConfig$FileConfig$RotationConfig$$CMImpl) obj).fileSuffix()) && this.rotateOnBoot() == ((LogRuntimeConfig$FileConfig$RotationConfig$$CMImpl) obj).rotateOnBoot() && Objects.equals(this.maxFileSize(), ((LogRuntimeConfig$FileConfig$RotationConfig$$CMImpl) obj).maxFileSize());
    }

    public int hashCode() {
        return Objects.hash(new Object[]{maxBackupIndex, fileSuffix, rotateOnBoot, maxFileSize});
    }
}
