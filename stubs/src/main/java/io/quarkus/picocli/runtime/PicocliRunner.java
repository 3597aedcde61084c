// Stand-in for the Quarkus runtime: runs the picocli command line, written from this project's calls.
package io.quarkus.picocli.runtime;

import picocli.CommandLine;

public class PicocliRunner {

    private final CommandLine commandLine;

    public PicocliRunner(CommandLine commandLine) {
        this.commandLine = commandLine;
    }

    /** Executes the command line and returns its exit code (2 for invalid input). */
    public int run(String... args) {
        return commandLine.execute(args);
    }
}
