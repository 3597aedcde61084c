// Stand-in for the Quarkus runtime: the message bundles hook of the engine; this program declares no message bundle, written from this project's calls.
package io.quarkus.qute.i18n;

import io.quarkus.qute.EngineBuilder;
import io.quarkus.runtime.StartupEvent;

public class MessageBundles {

    /** Each message bundle would add its namespace resolver (msg:); the program has none. */
    public void setupNamespaceResolvers(EngineBuilder builder) {
    }

    /** Each message bundle's templates would be parsed at start; the program has none. */
    public void preloadMessageTemplates(StartupEvent event) {
    }
}
