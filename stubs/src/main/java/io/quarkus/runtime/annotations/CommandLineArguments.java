// Stand-in for the Quarkus runtime: the qualifier of the raw command-line arguments, written from this project's calls.
package io.quarkus.runtime.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import jakarta.enterprise.util.AnnotationLiteral;
import jakarta.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface CommandLineArguments {

    final class Literal extends AnnotationLiteral<CommandLineArguments> implements CommandLineArguments {
        public static final Literal INSTANCE = new Literal();
    }
}
