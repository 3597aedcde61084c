/*
 * Implements QuteDevModeConfig as a config mapping that reads one optional Pattern property below
 * the name prefix held in the ConfigMappingContext. The constructor appends the property name to
 * the context's shared builder, reads the value and then restores the builder. PROPERTIES lists
 * the property key with no default.
 */
package io.quarkus.qute.runtime;

import io.smallrye.config.ConfigMappingContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.regex.Pattern;

public class QuteDevModeConfig$$CMImpl implements QuteDevModeConfig {
    /**
     * The field stays null with the no-argument constructor, or when reading the value failed.
     */
    private Optional noRestartTemplates;

    public QuteDevModeConfig$$CMImpl() {
    }

    public QuteDevModeConfig$$CMImpl(final ConfigMappingContext mc) {
        final StringBuilder sb = mc.getNameBuilder();
        int len = sb.length();
        Function propertyName = mc.propertyName();
        try {
            // The dot is added only when a prefix exists, so a prefix "a.b" gives "a.b.<name>" and
            // an empty prefix gives just "<name>".
            if (sb.length() != 0) sb.append('.');
            sb.append((String)propertyName.apply("noRestartTemplates"));
            noRestartTemplates = ConfigMappingContext.ObjectCreator.optionalValue(mc, sb.toString(), Pattern.class, null);
        } catch (RuntimeException e) { mc.reportProblem(e); }
        // Resetting the length gives the shared builder its prefix back for the caller's next
        // property.
        sb.setLength(len);
    }

    public Optional noRestartTemplates() {
        return noRestartTemplates;
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    private static final Map<String, String> PROPERTIES = new HashMap<>(2);
    static {
        // A null value means the key has no default.
        PROPERTIES.put("no-restart-templates", null);
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared exactly, so an instance of a subclass never equals this one.
        if (o == null || getClass() != o.getClass()) return false;
        QuteDevModeConfig$$CMImpl that = (QuteDevModeConfig$$CMImpl)o;
        return Objects.equals(noRestartTemplates(), that.noRestartTemplates());
    }

    public int hashCode() {
        return Objects.hash(noRestartTemplates);
    }
}
