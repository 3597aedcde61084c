package io.quarkus.runtime.logging;

import io.smallrye.config.ConfigMappingContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import org.jboss.logmanager.handlers.AsyncHandler;

public class LogRuntimeConfig$AsyncConfig$$CMImpl implements LogRuntimeConfig.AsyncConfig {
    /** 异步队列长度，默认 512 */
    private int queueLength;
    private AsyncHandler.OverflowAction overflow;
    /** 配置是否开启异步，默认为 false */
    private boolean enable;
    private static final Map<String, String> PROPERTIES = new HashMap(5);

    static {
        PROPERTIES.put("", "false");
        PROPERTIES.put("overflow", "block");
        PROPERTIES.put("queue-length", "512");
    }

    public LogRuntimeConfig$AsyncConfig$$CMImpl() {
    }

    public LogRuntimeConfig$AsyncConfig$$CMImpl(final ConfigMappingContext mc) {
        StringBuilder nameBuilder;
        final int len = (nameBuilder = mc.getNameBuilder()).length();
        final Function namer = mc.propertyName();
        try {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            // Expand queue-length name
            nameBuilder.append((String) namer.apply("queueLength"));
            this.queueLength = ((Integer)
                    ConfigMappingContext.ObjectCreator.value(mc, nameBuilder.toString(), Integer.class, null));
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
            this.overflow = (AsyncHandler.OverflowAction)
                    ConfigMappingContext.ObjectCreator.value(mc, nameBuilder.toString(), AsyncHandler.OverflowAction.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        try {
            // enable is read from the group prefix itself
            this.enable = ((Boolean)
                    ConfigMappingContext.ObjectCreator.value(mc, nameBuilder.toString(), Boolean.class, null));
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
