// Stand-in for the Quarkus runtime: marks a group of config properties, written from this project's calls.
package io.quarkus.runtime.annotations;

public @interface ConfigGroup {
}
