// Stand-in for the Quarkus runtime: qualifier constants the generated beans use, written from this project's calls.
package io.quarkus.arc.impl;

import java.lang.annotation.Annotation;
import java.util.Set;

import jakarta.enterprise.inject.Default;

public final class Qualifiers {

    public static final Set<Annotation> IP_DEFAULT_QUALIFIERS = Set.of(Default.Literal.INSTANCE);

    private Qualifiers() {
    }
}
