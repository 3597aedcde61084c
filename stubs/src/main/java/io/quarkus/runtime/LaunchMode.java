// Stand-in for the Quarkus runtime: the mode the application was launched in, written from this project's calls.
package io.quarkus.runtime;

public enum LaunchMode {
    NORMAL,
    DEVELOPMENT,
    TEST;

    private static volatile LaunchMode current = NORMAL;

    public static void set(LaunchMode mode) {
        current = mode;
    }

    public static LaunchMode current() {
        return current;
    }
}
