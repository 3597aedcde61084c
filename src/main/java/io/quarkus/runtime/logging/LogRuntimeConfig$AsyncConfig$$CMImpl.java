/*
 * Holds the async settings of a logging handler: queue length, overflow action and whether async
 * is on. The constructor resolves them in that order from the context's name builder, and equals
 * compares them field by field.
 */
package io.quarkus.runtime.logging;

import io.smallrye.config.ConfigMappingContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import org.jboss.logmanager.handlers.AsyncHandler;

public class LogRuntimeConfig$AsyncConfig$$CMImpl implements LogRuntimeConfig.AsyncConfig {
    /** Async queue length, 512 by default */
    private int queueLength;
    /**
     * Overflow action read from the overflow key, with block as the default listed in PROPERTIES.
     */
    private AsyncHandler.OverflowAction overflow;
    /** Whether logging is asynchronous, false by default */
    private boolean enable;
    private static final Map<String, String> PROPERTIES = new HashMap(5);

    static {
        // The empty key is the group's own prefix, with default false; enable is read from there.
        PROPERTIES.put("", "false");
        PROPERTIES.put("overflow", "block");
        PROPERTIES.put("queue-length", "512");
    }

    /**
     * Leaves queueLength at 0, overflow null and enable false.
     */
    public LogRuntimeConfig$AsyncConfig$$CMImpl() {
    }

    public LogRuntimeConfig$AsyncConfig$$CMImpl(final ConfigMappingContext mc) {
        final StringBuilder nameBuilder = mc.getNameBuilder();
        final int len = nameBuilder.length();
        final Function namer = mc.propertyName();
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            // Expand queue-length name
            nameBuilder.append((String) namer.apply("queueLength"));
            // The lookup yields an Integer that is unboxed on assignment; a null result would
            // throw a NullPointerException, a RuntimeException, which the catch below reports.
            this.queueLength =
                    ConfigMappingContext.ObjectCreator.value(mc, nameBuilder.toString(), Integer.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        try {
            // Expand overflow name
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String) namer.apply("overflow"));
            this.overflow =
                    ConfigMappingContext.ObjectCreator.value(mc, nameBuilder.toString(), AsyncHandler.OverflowAction.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        // With prefix console.async, queueLength reads console.async.queue-length, overflow reads
        // console.async.overflow, and enable reads console.async itself, which is why no segment
        // is appended in this block.
        try {
            // enable is read from the group prefix itself
            this.enable =
                    ConfigMappingContext.ObjectCreator.value(mc, nameBuilder.toString(), Boolean.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
    }

    @Override
    public int queueLength() {
        return this.queueLength;
    }

    @Override
    public AsyncHandler.OverflowAction overflow() {
        return this.overflow;
    }

    @Override
    public boolean enable() {
        return this.enable;
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            final LogRuntimeConfig$AsyncConfig$$CMImpl that = (LogRuntimeConfig$AsyncConfig$$CMImpl) other;
            // The int and boolean fields are compared with ==, and overflow with Objects.equals,
            // so a null on both sides still matches.
            return this.queueLength() == that.queueLength() && Objects.equals(this.overflow(), that.overflow()) && this.enable() == that.enable();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.queueLength, this.overflow, this.enable);
    }
}
