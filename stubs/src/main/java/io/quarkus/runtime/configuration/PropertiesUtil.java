// Stand-in for the Quarkus runtime: matches config key segments against the known key patterns, written from this project's calls.
package io.quarkus.runtime.configuration;

import java.util.Set;

public final class PropertiesUtil {
    private PropertiesUtil() {
    }

    /** Whether the next segment of the name matches: a literal, {@code *} (any) or {@code x[*]} (x with an index). */
    public static boolean isMapped(NameIterator name, String pattern) {
        String segment = name.getNextSegment();
        if (pattern.endsWith("[*]")) {
            int bracket = segment.lastIndexOf('[');
            if (bracket < 0 || !segment.substring(bracket).matches("\\[\\d+]")) {
                return false;
            }
            segment = segment.substring(0, bracket);
            pattern = pattern.substring(0, pattern.length() - 3);
        }
        return pattern.equals("*") || pattern.equals(segment);
    }

    /** A quoted first segment that holds a quarkus key, e.g. {@code "quarkus.foo"}. */
    public static boolean isPropertyQuarkusCompoundName(NameIterator name) {
        return name.getNextSegment().startsWith("\"quarkus.");
    }

    public static boolean isPropertyInRoots(String property, Set<String> roots) {
        for (String root : roots) {
            if (property.equals(root) || property.startsWith(root + ".")) {
                return true;
            }
        }
        return false;
    }
}
