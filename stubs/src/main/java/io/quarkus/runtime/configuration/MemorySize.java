// Stand-in for the Quarkus runtime: an amount of bytes read from the config (e.g. 10M), written from this project's calls.
package io.quarkus.runtime.configuration;

public final class MemorySize {
    private final long bytes;

    public MemorySize(long bytes) {
        this.bytes = bytes;
    }

    public long asLongValue() {
        return bytes;
    }
}
