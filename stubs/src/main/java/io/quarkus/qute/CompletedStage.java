// Stand-in for the Quarkus runtime: an already completed result of a resolver, written from this project's calls.
package io.quarkus.qute;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public final class CompletedStage {

    private CompletedStage() {
    }

    public static <T> CompletionStage<T> of(T value) {
        return CompletableFuture.completedFuture(value);
    }
}
