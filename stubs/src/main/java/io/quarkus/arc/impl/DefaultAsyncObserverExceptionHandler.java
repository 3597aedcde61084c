// Stand-in for the Quarkus runtime: logs failures of asynchronous observers, written from this project's calls.
package io.quarkus.arc.impl;

import io.quarkus.arc.AsyncObserverExceptionHandler;

public class DefaultAsyncObserverExceptionHandler implements AsyncObserverExceptionHandler {
}
