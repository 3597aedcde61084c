// Stand-in for the Quarkus runtime: creates the application's command line, written from this project's calls.
package io.quarkus.picocli.runtime;

import picocli.CommandLine;

public interface PicocliCommandLineFactory {

    CommandLine create();
}
