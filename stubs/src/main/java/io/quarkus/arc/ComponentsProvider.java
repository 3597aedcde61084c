// Stand-in for the Quarkus runtime: the service the generated provider implements, written from this project's calls.
package io.quarkus.arc;

public interface ComponentsProvider {

    Components getComponents(CurrentContextFactory currentContextFactory);
}
