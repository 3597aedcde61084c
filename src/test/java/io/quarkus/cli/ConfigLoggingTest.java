/*
 * Runs the CLI in child JVMs with -D options or environment variables, then checks how
 * configuration steers startup. The tests cover the startup log line, console format, log file,
 * banner, init-and-exit, invalid values and unknown keys.
 */
package io.quarkus.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigLoggingTest {

    /**
     * The startup line contains the exact application and platform version, so any version change
     * requires updating this constant.
     */
    static final String STARTED = "quarkus-cli 3.21.0.CR1 on JVM (powered by Quarkus 3.21.0.CR1) started in";

    @Test
    void logLevelDecidesWhetherTheStartupLineIsShown() throws Exception {
        // With no log options the startup line is absent, and only setting the root level or the
        // "io.quarkus" category to INFO makes it appear.
        Cli.Result quiet = Cli.run("--help");
        assertFalse(quiet.output().contains(STARTED), quiet.output());
        Cli.Result info = Cli.run(List.of("-Dquarkus.log.level=INFO"), "--help");
        assertEquals(0, info.exitCode(), info.output());
        assertTrue(info.output().contains(STARTED), info.output());
        assertTrue(info.output().contains("Installed features: [cdi, picocli, qute]"), info.output());
        Cli.Result category = Cli.run(List.of("-Dquarkus.log.category.\"io.quarkus\".level=INFO"), "--help");
        assertTrue(category.output().contains(STARTED), category.output());
    }

    @Test
    void consoleFormatAndLogFile(@TempDir Path dir) throws Exception {
        Path log = dir.resolve("cli.log");
        // The format "CLI %p %s%n" prefixes each console line with CLI and the level, so an INFO
        // startup line reads "CLI INFO " followed by STARTED; the same line must also reach the
        // file at the given path.
        Cli.Result result = Cli.run(List.of("-Dquarkus.log.level=INFO", "-Dquarkus.log.console.format=CLI %p %s%n",
                "-Dquarkus.log.file.enable=true", "-Dquarkus.log.file.path=" + log), "--help");
        assertEquals(0, result.exitCode(), result.output());
        assertTrue(result.output().contains("CLI INFO " + STARTED), result.output());
        assertTrue(Files.readString(log).contains(STARTED));
    }

    @Test
    void bannerIsPrintedWhenEnabled() throws Exception {
        Cli.Result result = Cli.run(List.of("-Dquarkus.banner.enabled=true"), "--help");
        assertEquals(0, result.exitCode(), result.output());
        // The Java escapes make this match one row of the ASCII-art banner, which contains literal
        // backslashes.
        assertTrue(result.output().contains("/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/"), result.output());
    }

    @Test
    void initAndExitRunsNoCommand() throws Exception {
        // With init-and-exit the program starts and exits with 0 without running the command, so
        // no usage text appears.
        Cli.Result result = Cli.run(List.of("-Dquarkus.init-and-exit=true"), "--help");
        assertEquals(0, result.exitCode(), result.output());
        assertFalse(result.output().contains("Usage: quarkus"), result.output());
    }

    @Test
    void badValueStopsTheStart() throws Exception {
        // An invalid level value must fail startup with a nonzero exit, and the report must name
        // the key before any command runs.
        Cli.Result result = Cli.run(List.of("-Dquarkus.log.level=LOUD"), "--help");
        assertNotEquals(0, result.exitCode(), result.output());
        assertTrue(result.output().contains("One or more configuration errors have prevented the application from starting"), result.output());
        assertTrue(result.output().contains("quarkus.log.level"), result.output());
        assertFalse(result.output().contains("Usage: quarkus"), result.output());
        // a setting of a static-init mapping
        Cli.Result staticInit = Cli.run(List.of("-Dquarkus.jackson.serialization-inclusion=bogus"), "--help");
        // Here the exit code must be exactly 1, and the failure must read as a
        // ConfigurationException quoting the key and value rather than as a
        // NoSuchElementException.
        assertEquals(1, staticInit.exitCode(), staticInit.output());
        assertTrue(staticInit.output().contains("ConfigurationException"), staticInit.output());
        assertTrue(staticInit.output().contains("quarkus.jackson.serialization-inclusion with the config value \"bogus\""),
                staticInit.output());
        assertFalse(staticInit.output().contains("NoSuchElementException"), staticInit.output());
    }

    @Test
    void unknownKeyIsWarnedAbout() throws Exception {
        // An unknown quarkus key only produces a warning, and the command still runs and prints
        // usage.
        Cli.Result result = Cli.run(List.of("-Dquarkus.no-such-key=1"), "--help");
        assertEquals(0, result.exitCode(), result.output());
        assertTrue(result.output().contains("Unrecognized configuration key \"quarkus.no-such-key\""), result.output());
        assertTrue(result.output().contains("Usage: quarkus"), result.output());
        // a run-time key from the environment: its name has lost its dashes at static init, yet it is known
        Cli.Result env = Cli.run(Map.of("QUARKUS_INIT_AND_EXIT", "true"), List.of(), "--help");
        assertEquals(0, env.exitCode(), env.output());
        assertFalse(env.output().contains("Usage: quarkus"), env.output());
        assertFalse(env.output().contains("Unrecognized configuration key"), env.output());
    }
}
