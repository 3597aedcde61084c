// Stand-in for the Quarkus runtime: runs the picocli command line, written from this project's calls.
package io.quarkus.picocli.runtime;

import picocli.CommandLine;

public class PicocliRunner {

    public PicocliRunner(CommandLine commandLine) {
    }
}
