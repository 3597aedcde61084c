/*
 * Defines the top-level quarkus command with build-report beneath it. run wraps this bean in a
 * picocli CommandLine built with the injected factory, which creates the subcommand objects, and
 * returns the exit code of execute; with no subcommand, call prints usage and returns OK.
 */
package io.quarkus.cli;

import io.quarkus.picocli.runtime.annotations.TopCommand;

import java.util.concurrent.Callable;

import jakarta.inject.Inject;

import picocli.CommandLine;
import picocli.CommandLine.Command;
import picocli.CommandLine.Model.CommandSpec;
import picocli.CommandLine.Option;
import picocli.CommandLine.Spec;

@TopCommand
@Command(name = "quarkus", description = "The Quarkus command line.", subcommands = BuildReport.class)
public class QuarkusCli implements Callable<Integer> {

    /**
     * With usageHelp set, picocli prints the help for -h itself and does not run call.
     */
    @Option(names = { "-h", "--help" }, usageHelp = true, description = "Show this help message and exit.")
    boolean help;

    @Spec
    CommandSpec spec;

    private final CommandLine.IFactory factory;

    @Inject
    public QuarkusCli(CommandLine.IFactory factory) {
        this.factory = factory;
    }

    public int run(String... args) {
        return new CommandLine(this, factory).execute(args);
    }

    @Override
    public Integer call() {
        spec.commandLine().usage(spec.commandLine().getOut());
        return CommandLine.ExitCode.OK;
    }
}
