// Stand-in for the Quarkus runtime: the bean container's entry point, written from this project's calls.
package io.quarkus.arc;

import java.util.ServiceLoader;

public final class Arc {

    private static volatile ArcContainer container;

    private Arc() {
    }

    /** Builds the container from the {@link ComponentsProvider} registered as a service (once). */
    public static synchronized ArcContainer initialize() {
        if (container == null) {
            ComponentsProvider provider = ServiceLoader.load(ComponentsProvider.class, Arc.class.getClassLoader()).findFirst()
                    .orElseThrow(() -> new IllegalStateException("No " + ComponentsProvider.class.getName() + " service found"));
            container = new ArcContainer(provider.getComponents(null));
        }
        return container;
    }

    /** The running container, or null. */
    public static ArcContainer container() {
        return container;
    }

    public static synchronized void shutdown() {
        if (container != null) {
            container.shutdown();
            container = null;
        }
    }
}
