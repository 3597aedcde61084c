/*
 * Runs the CLI in a child JVM and checks the top-level command handling: help output, and refusal
 * of an unknown subcommand.
 */
package io.quarkus.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MainTest {

    @Test
    void helpAndNoArgumentsPrintTheUsage() throws Exception {
        // An empty argument list must behave like --help: exit 0, the usage text listing
        // build-report, and no exception or ERROR in the output.
        for (String[] args : new String[][] { { "--help" }, {} }) {
            Cli.Result result = Cli.run(args);
            assertEquals(0, result.exitCode(), result.output());
            assertTrue(result.output().contains("Usage: quarkus"), result.output());
            assertTrue(result.output().contains("build-report"), result.output());
            assertFalse(result.output().contains("Exception"), result.output());
            assertFalse(result.output().contains("ERROR"), result.output());
        }
    }

    @Test
    void unknownCommandIsRefused() throws Exception {
        Cli.Result result = Cli.run("no-such-command");
        // An unknown subcommand exits with 2, unlike the configuration failures elsewhere that
        // exit with 1, and the usage text is still printed.
        assertEquals(2, result.exitCode(), result.output());
        assertTrue(result.output().contains("Unmatched argument at index 0: 'no-such-command'"), result.output());
        assertTrue(result.output().contains("Usage: quarkus"), result.output());
    }
}
