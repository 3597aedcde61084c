// Stand-in for the Quarkus runtime: the quarkus.live-reload config mapping, written from this project's calls.
package io.quarkus.runtime;

public interface LiveReloadConfig {
}
