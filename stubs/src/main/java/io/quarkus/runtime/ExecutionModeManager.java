// Stand-in for the Quarkus runtime: moves the application from phase to phase, written from this project's calls.
package io.quarkus.runtime;

public final class ExecutionModeManager {

    private ExecutionModeManager() {
    }

    public static void staticInit() {
        ExecutionMode.current = ExecutionMode.STATIC_INIT;
    }

    public static void runtimeInit() {
        ExecutionMode.current = ExecutionMode.RUNTIME_INIT;
    }

    public static void running() {
        ExecutionMode.current = ExecutionMode.RUNNING;
    }

    public static void unset() {
        ExecutionMode.current = ExecutionMode.UNSET;
    }
}
