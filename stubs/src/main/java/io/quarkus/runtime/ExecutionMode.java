// Stand-in for the Quarkus runtime: the phase the application is in, written from this project's calls.
package io.quarkus.runtime;

public enum ExecutionMode {
    STATIC_INIT,
    RUNTIME_INIT,
    RUNNING,
    UNSET;

    static volatile ExecutionMode current = UNSET;

    public static ExecutionMode current() {
        return current;
    }
}
