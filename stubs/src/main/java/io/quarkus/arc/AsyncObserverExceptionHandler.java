// Stand-in for the Quarkus runtime: handles failures of asynchronous observers, written from this project's calls.
package io.quarkus.arc;

import jakarta.enterprise.inject.spi.EventContext;

public interface AsyncObserverExceptionHandler {

    void handle(Throwable throwable, InjectableObserverMethod<?> observerMethod, EventContext<?> eventContext);
}
