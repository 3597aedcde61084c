// Stand-in for the Quarkus runtime: a log level or "inherit" (the parent category's level), written from this project's calls.
package io.quarkus.runtime.logging;

import java.util.logging.Level;

public final class InheritableLevel {

    private static final InheritableLevel INHERITED = new InheritableLevel(null);

    private final Level level;

    private InheritableLevel(Level level) {
        this.level = level;
    }

    /** Used by SmallRye Config to convert a value. */
    public static InheritableLevel of(String value) {
        return value.trim().equalsIgnoreCase("inherit") ? INHERITED : new InheritableLevel(new LevelConverter().convert(value));
    }

    public boolean isInherited() {
        return level == null;
    }

    public Level getLevel() {
        return level;
    }
}
