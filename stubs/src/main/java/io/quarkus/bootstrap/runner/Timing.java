// Stand-in for the Quarkus runtime: measures the start and logs the startup lines, written from this project's calls.
package io.quarkus.bootstrap.runner;

import java.util.List;
import java.util.Locale;

import org.jboss.logging.Logger;

public final class Timing {

    private static volatile long start;

    private Timing() {
    }

    public static void staticInitStarted(boolean auxiliaryApplication) {
        if (start == 0) {
            start = System.nanoTime();
        }
    }

    public static void mainStarted() {
        if (start == 0) {
            start = System.nanoTime();
        }
    }

    /** Logs at INFO on io.quarkus the time since static init (or main, for a later start in the same JVM). */
    public static void printStartupTime(String name, String version, String quarkusVersion, String features,
            List<String> profiles, boolean liveCoding, boolean auxiliaryApplication) {
        long elapsed = System.nanoTime() - start;
        start = 0;
        if (auxiliaryApplication) {
            return;
        }
        Logger log = Logger.getLogger("io.quarkus");
        log.infof("%s %s on JVM (powered by Quarkus %s) started in %ss.", name, version, quarkusVersion,
                String.format(Locale.ROOT, "%.3f", elapsed / 1e9));
        log.infof("Profile %s activated.%s", String.join(",", profiles), liveCoding ? " Live Coding activated." : "");
        log.infof("Installed features: [%s]", features);
    }
}
