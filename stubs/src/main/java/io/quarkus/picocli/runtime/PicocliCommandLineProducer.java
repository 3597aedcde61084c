// Stand-in for the Quarkus runtime: produces the picocli factory and command line beans, written from this project's calls.
package io.quarkus.picocli.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InstanceHandle;

import jakarta.enterprise.inject.Any;

import picocli.CommandLine;

public class PicocliCommandLineProducer {

    /** Creates command instances through the container when a bean exists, else with picocli's default factory. */
    public CommandLine.IFactory picocliFactory() {
        return new CommandLine.IFactory() {
            @Override
            public <K> K create(Class<K> cls) throws Exception {
                InstanceHandle<K> handle = Arc.container().instance(cls, Any.Literal.INSTANCE);
                return handle.isAvailable() ? handle.get() : CommandLine.defaultFactory().create(cls);
            }
        };
    }

    public CommandLine picocliCommandLine(PicocliCommandLineFactory factory) {
        return factory.create();
    }
}
