/*
 * Holds one logging category's settings: its level, whether the parent logger's handlers are used,
 * and an optional list of handler names. The constructor resolves the three keys in that order
 * under the category's prefix. It restores the name builder after each key, and it reports any
 * RuntimeException to the context without stopping.
 */
package io.quarkus.runtime.logging;

import io.smallrye.config.ConfigMappingContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

public class LogRuntimeConfig$CategoryConfig$$CMImpl implements LogRuntimeConfig.CategoryConfig {
    /** The log level */
    private InheritableLevel level;
    /** Whether the parent logger's handlers are used too, true by default */
    private boolean useParentHandlers;
    /**
     * Optional list of handler names for this category; neither handlers nor handlers[*] has a
     * default in PROPERTIES.
     */
    private Optional handlers;
    /**
     * Defaults for the keys under one category: level inherit, use-parent-handlers true, and none
     * for handlers.
     */
    private static final Map<String, String> PROPERTIES = new HashMap(6);

    static {
        PROPERTIES.put("level", "inherit");
        PROPERTIES.put("handlers[*]", null);
        PROPERTIES.put("handlers", null);
        PROPERTIES.put("use-parent-handlers", "true");
    }

    /**
     * Leaves level and handlers null and useParentHandlers false, which differs from its listed
     * default of true.
     */
    public LogRuntimeConfig$CategoryConfig$$CMImpl() {
    }

    public LogRuntimeConfig$CategoryConfig$$CMImpl(final ConfigMappingContext mc) {
        final StringBuilder nameBuilder = mc.getNameBuilder();
        final int len = nameBuilder.length();
        final Function namer = mc.propertyName();
        try {
            // Expand level name
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String) namer.apply("level"));
            // Typed as InheritableLevel rather than the java.util.logging Level used at the root,
            // matching the default text inherit; no explicit converter is passed.
            this.level =
                    ConfigMappingContext.ObjectCreator.value(mc, nameBuilder.toString(), InheritableLevel.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        try {
            // Expand use-parent-handlers name
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            // With category prefix category.app.db, this builds
            // category.app.db.use-parent-handlers, the key listed with default true.
            nameBuilder.append((String) namer.apply("useParentHandlers"));
            this.useParentHandlers =
                    ConfigMappingContext.ObjectCreator.value(mc, nameBuilder.toString(), Boolean.class, null);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        try {
            // Expand handlers name
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String) namer.apply("handlers"));
            this.handlers =
                    ConfigMappingContext.ObjectCreator.optionalValues(mc, nameBuilder.toString(), String.class, null, List.class);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
    }

    @Override
    public InheritableLevel level() {
        return this.level;
    }

    @Override
    public boolean useParentHandlers() {
        return this.useParentHandlers;
    }

    @Override
    public Optional handlers() {
        return this.handlers;
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            final LogRuntimeConfig$CategoryConfig$$CMImpl that = (LogRuntimeConfig$CategoryConfig$$CMImpl) other;
            // The boolean is compared with ==, and level and the Optional handlers with
            // Objects.equals; the class must match exactly.
            return Objects.equals(this.level(), that.level()) && this.useParentHandlers() == that.useParentHandlers() && Objects.equals(this.handlers(), that.handlers());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the fields directly; useParentHandlers is boxed for Objects.hash, and this agrees
        // with equals because each getter returns its field unchanged.
        return Objects.hash(this.level, this.useParentHandlers, this.handlers);
    }
}
