// Stand-in for the Quarkus runtime: a type the generated provider and recorder name, written from this project's calls.
package io.quarkus.arc;

public interface CurrentContextFactory {
}
