// Stand-in for the Quarkus runtime: handles failures of asynchronous observers, written from this project's calls.
package io.quarkus.arc;

public interface AsyncObserverExceptionHandler {
}
