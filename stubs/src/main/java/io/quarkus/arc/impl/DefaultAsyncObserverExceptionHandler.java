// Stand-in for the Quarkus runtime: logs failures of asynchronous observers, written from this project's calls.
package io.quarkus.arc.impl;

import io.quarkus.arc.AsyncObserverExceptionHandler;
import io.quarkus.arc.InjectableObserverMethod;

import jakarta.enterprise.inject.spi.EventContext;

import org.jboss.logging.Logger;

public class DefaultAsyncObserverExceptionHandler implements AsyncObserverExceptionHandler {

    private static final Logger LOG = Logger.getLogger(DefaultAsyncObserverExceptionHandler.class);

    @Override
    public void handle(Throwable throwable, InjectableObserverMethod<?> observerMethod, EventContext<?> eventContext) {
        LOG.errorf(throwable, "Failure occurred while notifying an async observer %s of %s", observerMethod.getBeanClass().getName(),
                eventContext.getEvent());
    }
}
