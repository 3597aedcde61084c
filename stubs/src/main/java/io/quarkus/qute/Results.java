// Stand-in for the Quarkus runtime: the "not found" result of resolvers, written from this project's calls.
package io.quarkus.qute;

import java.util.concurrent.CompletionStage;

public final class Results {

    private Results() {
    }

    public static CompletionStage<Object> notFound(EvalContext context) {
        return CompletedStage.of(NotFound.from(context));
    }

    /** Returned by a resolver that does not resolve the part; names the first part of the expression that was not found. */
    public static final class NotFound {

        final String name;

        NotFound(String name) {
            this.name = name;
        }

        public static NotFound from(EvalContext context) {
            return context.getBase() instanceof NotFound notFound ? notFound : new NotFound(context.getName());
        }

        @Override
        public String toString() {
            return "NOT_FOUND(" + name + ")";
        }
    }
}
