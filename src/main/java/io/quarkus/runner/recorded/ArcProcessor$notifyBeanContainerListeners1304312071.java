/*
 * Static-init task that turns the container stored under proxykey47 into a bean container via
 * ArcRecorder.initBeanContainer. It stores the result under proxykey49 and must run after
 * initializeContainer, which the static initializer ensures.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] __quarkusInternalArray) {
        try {
            ArcRecorder recorder = new ArcRecorder();
            // Empty list, so no listeners are handed to the recorder.
            List listeners = new ArrayList();
            context.putValue("proxykey49",
                    recorder.initBeanContainer((ArcContainer) context.getValue("proxykey47"), listeners));
        } catch (Throwable __ex) {
            throw rethrow(__ex);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
