/*
 * Starts the program's Main class in a child JVM that uses this JVM's java binary and class path,
 * plus any extra JVM options and environment entries. It returns the exit code together with the
 * combined stdout and stderr as UTF-8 text. The shorter overloads fill in an empty environment and
 * empty option list.
 */
package io.quarkus.cli;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Runs the program in its own JVM, as {@code java -jar} does: through {@link Main}. */
final class Cli {

    record Result(int exitCode, String output) {
    }

    static Result run(Map<String, String> environment, List<String> jvmOptions, String... args) throws Exception {
        List<String> command = new ArrayList<>();
        command.add(Path.of(System.getProperty("java.home"), "bin", "java").toString());
        command.addAll(jvmOptions);
        command.add("-cp");
        command.add(System.getProperty("java.class.path"));
        command.add(Main.class.getName());
        command.addAll(List.of(args));
        // Merging stderr into stdout lets tests search one string for log lines, errors and usage
        // text.
        ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
        builder.environment().putAll(environment);
        Process process = builder.start();
        // readAllBytes blocks until the child closes its output, so the 60-second wait below
        // starts only after that, and reading first keeps a full pipe from stalling the child.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(process.waitFor(60, TimeUnit.SECONDS), "the program did not stop");
        return new Result(process.exitValue(), output);
    }

    static Result run(List<String> jvmOptions, String... args) throws Exception {
        return run(Map.of(), jvmOptions, args);
    }

    static Result run(String... args) throws Exception {
        return run(List.of(), args);
    }
}
