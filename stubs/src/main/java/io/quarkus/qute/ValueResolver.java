// Stand-in for the Quarkus runtime: a resolver of one part of an expression against its base object, written from this project's calls.
package io.quarkus.qute;

import java.util.concurrent.CompletionStage;

public interface ValueResolver {

    /** Resolvers are tried highest priority first. */
    default int getPriority() {
        return 1;
    }

    default boolean appliesTo(EvalContext context) {
        return true;
    }

    /** Completes with the value, or with a {@link Results.NotFound} to let the next resolver try. */
    CompletionStage<Object> resolve(EvalContext context);
}
