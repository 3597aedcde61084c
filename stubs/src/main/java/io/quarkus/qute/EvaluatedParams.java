// Stand-in for the Quarkus runtime: the evaluated parameters of a method part, written from this project's calls.
package io.quarkus.qute;

import java.lang.invoke.MethodType;
import java.lang.reflect.Array;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ExecutionException;

public final class EvaluatedParams {

    /** Completes when every parameter is evaluated. */
    public final CompletionStage<?> stage;
    private final CompletableFuture<?>[] results;

    private EvaluatedParams(CompletableFuture<?>[] results) {
        this.results = results;
        this.stage = CompletableFuture.allOf(results);
    }

    public static EvaluatedParams evaluate(EvalContext context) {
        return new EvaluatedParams(context.getParams().stream().map(p -> context.evaluate(p).toCompletableFuture())
                .toArray(CompletableFuture[]::new));
    }

    public Object getResult(int index) throws InterruptedException, ExecutionException {
        return results[index].get();
    }

    /** The parameters from the last declared one on, as an array of the component type. */
    public Object getVarargsResults(int numberOfParameters, Class<?> componentType) throws InterruptedException, ExecutionException {
        int from = numberOfParameters - 1;
        Object array = Array.newInstance(componentType, Math.max(0, results.length - from));
        for (int i = from; i < results.length; i++) {
            Array.set(array, i - from, results[i].get());
        }
        return array;
    }

    /** Whether the evaluated parameters fit the method's parameter types (the last one an array when varArgs). */
    public boolean parameterTypesMatch(boolean varArgs, Class<?>[] types) throws InterruptedException, ExecutionException {
        if (varArgs ? results.length < types.length - 1 : results.length != types.length) {
            return false;
        }
        for (int i = 0; i < results.length; i++) {
            Class<?> type = varArgs && i >= types.length - 1 ? types[types.length - 1].getComponentType() : types[i];
            Object value = results[i].get();
            if (value == null ? type.isPrimitive() : !MethodType.methodType(type).wrap().returnType().isInstance(value)) {
                return false;
            }
        }
        return true;
    }
}
