// Stand-in for the Quarkus runtime: the qualifier of the boss Netty event loop group, written from this project's calls.
package io.quarkus.netty;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import jakarta.enterprise.util.AnnotationLiteral;
import jakarta.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface BossEventLoopGroup {

    final class Literal extends AnnotationLiteral<BossEventLoopGroup> implements BossEventLoopGroup {
        public static final Literal INSTANCE = new Literal();
    }
}
