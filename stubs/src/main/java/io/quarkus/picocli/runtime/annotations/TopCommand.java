// Stand-in for the Quarkus runtime: the qualifier of the picocli top command, written from this project's calls.
package io.quarkus.picocli.runtime.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import jakarta.enterprise.util.AnnotationLiteral;
import jakarta.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface TopCommand {

    final class Literal extends AnnotationLiteral<TopCommand> implements TopCommand {
        public static final Literal INSTANCE = new Literal();
    }
}
