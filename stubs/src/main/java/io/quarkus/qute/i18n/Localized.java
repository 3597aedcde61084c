// Stand-in for the Quarkus runtime: the qualifier of a localized message bundle, written from this project's calls.
package io.quarkus.qute.i18n;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

import jakarta.inject.Qualifier;

import java.lang.annotation.Retention;

@Qualifier
@Retention(RUNTIME)
public @interface Localized {
}
