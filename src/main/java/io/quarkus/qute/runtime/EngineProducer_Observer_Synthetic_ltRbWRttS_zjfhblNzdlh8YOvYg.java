/*
 * Observes StartupEvent for EngineProducer but, unlike the other observers here, holds no
 * declaring-bean supplier; notify only asks the Arc container for the Engine instance and drops
 * the returned object.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.qute.Engine;
import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;

public class EngineProducer_Observer_Synthetic_ltRbWRttS_zjfhblNzdlh8YOvYg implements InjectableObserverMethod {

    public Class getBeanClass() {
        return EngineProducer.class;
    }

    public Type getObservedType() {
        return StartupEvent.class;
    }

    // Obtains the engine eagerly so that it is ready at start
    public void notify(EventContext eventContext) {
        Arc.container().instance(Engine.class).get();
    }
}
