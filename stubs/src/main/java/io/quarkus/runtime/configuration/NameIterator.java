// Stand-in for the Quarkus runtime: walks the dot-separated segments of a config key ("quoted.parts" kept whole), written from this project's calls.
package io.quarkus.runtime.configuration;

public final class NameIterator {
    private final String name;
    private int pos = -1; // end of the current segment; -1 = before the first one

    public NameIterator(String name) {
        this.name = name;
    }

    public boolean hasNext() {
        return pos < name.length();
    }

    public void next() {
        pos = nextEnd();
    }

    public void goToStart() {
        pos = -1;
    }

    public String getName() {
        return name;
    }

    public String getNextSegment() {
        return name.substring(pos + 1, nextEnd());
    }

    public boolean nextSegmentEquals(String segment) {
        return getNextSegment().equals(segment);
    }

    private int nextEnd() {
        int i = pos + 1;
        if (i < name.length() && name.charAt(i) == '"' && name.indexOf('"', i + 1) > 0) {
            i = name.indexOf('"', i + 1);
        }
        int dot = name.indexOf('.', i);
        return dot < 0 ? name.length() : dot;
    }
}
