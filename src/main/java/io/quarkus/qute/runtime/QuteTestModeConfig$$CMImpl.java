/*
 * Implements QuteTestModeConfig by reading one boolean from a ConfigMappingContext. The
 * constructor appends the mapped property name to the context's shared name builder, looks the
 * value up as a Boolean, and then restores the builder so the caller's prefix is intact.
 * PROPERTIES records the default "true" for the property.
 */
package io.quarkus.qute.runtime;

import io.smallrye.config.ConfigMappingContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public class QuteTestModeConfig$$CMImpl implements QuteTestModeConfig {
    private boolean recordRenderedResults;
    /**
     * Maps the property name to its default; getProperties returns this same map instance.
     */
    private static final Map<String, String> PROPERTIES = new HashMap<>(2);

    static {
        PROPERTIES.put("record-rendered-results", "true");
    }

    public QuteTestModeConfig$$CMImpl() {
    }

    public QuteTestModeConfig$$CMImpl(final ConfigMappingContext mc) {
        final StringBuilder nameBuilder = mc.getNameBuilder();
        // The length is saved so the builder can be reset: for a builder holding "ab" (length 2),
        // the name is appended after a dot, then setLength(2) returns it to "ab".
        final int length = nameBuilder.length();
        final Function<String, String> propertyNameFunction = mc.propertyName();
        try {
            // A dot is added only when a prefix exists, so an empty builder yields the bare
            // property name.
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append(propertyNameFunction.apply("recordRenderedResults"));
            recordRenderedResults = ConfigMappingContext.ObjectCreator.value(
                    mc,
                    nameBuilder.toString(),
                    Boolean.class,
                    null
            ).booleanValue();
        } catch (RuntimeException e) {
            // Failures are reported to the context rather than thrown, and the field keeps its
            // default of false.
            mc.reportProblem(e);
        }
        nameBuilder.setLength(length);
    }

    public boolean recordRenderedResults() {
        return recordRenderedResults;
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        QuteTestModeConfig$$CMImpl that = (QuteTestModeConfig$$CMImpl) o;
        return recordRenderedResults() == that.recordRenderedResults();
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                recordRenderedResults);
    }
}
