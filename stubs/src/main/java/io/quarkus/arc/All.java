// Stand-in for the Quarkus runtime: the qualifier of "every matching bean" injection points, written from this project's calls.
package io.quarkus.arc;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.ElementType.PARAMETER;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import jakarta.enterprise.util.AnnotationLiteral;
import jakarta.inject.Qualifier;

@Qualifier
@Retention(RUNTIME)
@Target({ FIELD, METHOD, PARAMETER })
public @interface All {

    final class Literal extends AnnotationLiteral<All> implements All {

        public static final Literal INSTANCE = new Literal();
    }
}
