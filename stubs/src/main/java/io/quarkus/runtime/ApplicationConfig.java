// Stand-in for the Quarkus runtime: the quarkus.application config mapping, written from this project's calls.
package io.quarkus.runtime;

public interface ApplicationConfig {
}
