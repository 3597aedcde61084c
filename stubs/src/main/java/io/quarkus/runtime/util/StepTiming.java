// Stand-in for the Quarkus runtime: prints the time of each startup step when -Dquarkus.debug.print-startup-times=true, written from this project's calls.
package io.quarkus.runtime.util;

import io.quarkus.runtime.StartupContext;

public final class StepTiming {

    private static boolean enabled;
    private static long stepStart;

    private StepTiming() {
    }

    public static void configureEnabled() {
        enabled = Boolean.getBoolean("quarkus.debug.print-startup-times");
    }

    public static void configureStart() {
        stepStart = System.nanoTime();
    }

    public static void printStepTime(StartupContext context) {
        if (enabled) {
            long now = System.nanoTime();
            System.out.printf("Build step %s completed in: %sms%n", context.getCurrentBuildStepName(), (now - stepStart) / 1_000_000);
            stepStart = now;
        }
    }
}
