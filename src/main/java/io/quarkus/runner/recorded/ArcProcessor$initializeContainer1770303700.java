/*
 * Static-init task that creates the CDI container through ArcRecorder.initContainer, using the
 * ShutdownContext stored under its class name. It puts the result under proxykey47, where
 * notifyBeanContainerListeners reads it as an ArcContainer. deploy records the step name, then
 * passes an empty array to deploy_0.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer1770303700 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] __quarkusInternalArray) {
        try {
            // The ShutdownContext must already be in the context under this exact key, or the
            // recorder receives null.
            context.putValue("proxykey47",
                    new ArcRecorder().initContainer(
                            (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), null,
                            false));
        } catch (Throwable __ex) {
            // Sneaky rethrow lets checked exceptions from the recorder escape deploy_0 unwrapped.
            throw rethrow(__ex);
        }
    }

    /**
     * Always empty; deploy_0 never reads it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
