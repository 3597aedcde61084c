// Stand-in for the Quarkus runtime: the quarkus.launch config mapping, written from this project's calls.
package io.quarkus.runtime;

public interface LaunchConfig {
}
