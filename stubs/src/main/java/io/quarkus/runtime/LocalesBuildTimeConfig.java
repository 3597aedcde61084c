// Stand-in for the Quarkus runtime: the locales config mapping (prefix quarkus), written from this project's calls.
package io.quarkus.runtime;

public interface LocalesBuildTimeConfig {
}
