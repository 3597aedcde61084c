// Stand-in for the Quarkus runtime: builds the command line of the top command, written from this project's calls.
package io.quarkus.picocli.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InstanceHandle;
import io.quarkus.picocli.runtime.annotations.TopCommand;

import java.util.Optional;

import picocli.CommandLine;

public class DefaultPicocliCommandLineFactory implements PicocliCommandLineFactory {

    private final PicocliConfiguration config;
    private final CommandLine.IFactory factory;

    public DefaultPicocliCommandLineFactory(PicocliConfiguration config, CommandLine.IFactory factory) {
        this.config = config;
        this.factory = factory;
    }

    @Override
    public CommandLine create() {
        Optional<String> topCommand = config.topCommand();
        if (topCommand.isPresent()) {
            try {
                return new CommandLine(Class.forName(topCommand.get(), true, Thread.currentThread().getContextClassLoader()),
                        factory);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Unable to load the top command " + topCommand.get(), e);
            }
        }
        InstanceHandle<Object> top = Arc.container().instance(Object.class, TopCommand.Literal.INSTANCE);
        if (!top.isAvailable()) {
            throw new IllegalStateException(
                    "No top command: annotate a command with @TopCommand or set quarkus.picocli.top-command");
        }
        return new CommandLine(top.get(), factory);
    }
}
