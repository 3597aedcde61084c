// Stand-in for the Quarkus runtime: collects configuration errors and warns about unknown keys, written from this project's calls.
package io.quarkus.runtime.configuration;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jboss.logging.Logger;

public final class ConfigDiagnostic {
    private static final Logger LOG = Logger.getLogger("io.quarkus.config");
    private static final Pattern KEY = Pattern.compile("config property (\\S+)"); // as SmallRye names the key in a problem
    private static final Set<String> errors = new LinkedHashSet<>();
    private static final Set<String> errorKeys = new HashSet<>();
    private static final Set<String> warned = new HashSet<>();

    private ConfigDiagnostic() {
    }

    public static synchronized void configError(String message) {
        errors.add(message);
        for (Matcher m = KEY.matcher(message); m.find();) {
            errorKeys.add(m.group(1));
        }
    }

    public static synchronized boolean isError() {
        return !errors.isEmpty();
    }

    public static synchronized void resetError() {
        errors.clear();
        errorKeys.clear();
    }

    public static synchronized String getNiceErrorMessage() {
        StringBuilder b = new StringBuilder();
        for (String error : errors) {
            b.append("  - ").append(error).append(System.lineSeparator());
        }
        return b.toString();
    }

    public static synchronized Set<String> getErrorKeys() {
        return new HashSet<>(errorKeys);
    }

    public static synchronized void reportUnknown(Set<String> properties) {
        for (String name : properties) {
            // at static init a run-time key from the environment has lost its dashes (QUARKUS_INIT_AND_EXIT reads
            // quarkus.init.and.exit): the run-time check, whose config knows the key, reports it if it is unknown
            if (!System.getenv().containsKey(name.replaceAll("\\W", "_").toUpperCase(Locale.ROOT))) {
                reportUnknownRuntime(Set.of(name));
            }
        }
    }

    public static synchronized void reportUnknownRuntime(Set<String> properties) {
        for (String name : properties) {
            if (warned.add(name)) { // a key already reported at static init is not reported again
                LOG.warnf("Unrecognized configuration key \"%s\" was provided; it will be ignored; verify that the dependency "
                        + "extension for this configuration is set or that you did not make a typo", name);
            }
        }
    }
}
