// Stand-in for the Quarkus runtime: a resolver of the first part of a namespace expression ({ns:name}), written from this project's calls.
package io.quarkus.qute;

import java.util.concurrent.CompletionStage;

public interface NamespaceResolver {

    String getNamespace();

    /** Resolvers of one namespace are tried highest priority first. */
    default int getPriority() {
        return 1;
    }

    /** Completes with the value, or with a {@link Results.NotFound} to let the next resolver try. */
    CompletionStage<Object> resolve(EvalContext context);
}
