// Stand-in for the Quarkus runtime: the qualifier of the main Netty event loop group, written from this project's calls.
package io.quarkus.netty;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import jakarta.enterprise.util.AnnotationLiteral;
import jakarta.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface MainEventLoopGroup {

    final class Literal extends AnnotationLiteral<MainEventLoopGroup> implements MainEventLoopGroup {
        public static final Literal INSTANCE = new Literal();
    }
}
