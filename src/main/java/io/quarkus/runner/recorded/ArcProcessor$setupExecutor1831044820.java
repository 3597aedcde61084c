/*
 * Runtime task that hands the ExecutorService stored under proxykey21 to ArcRecorder.initExecutor
 * and stores nothing back.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor1831044820 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * No rethrow wrapper here; only unchecked exceptions can leave this method, and they go
     * straight to doStart.
     */
    public void deploy_0(StartupContext context, Object[] __quarkusInternalArray) {
        ArcRecorder recorder = new ArcRecorder();
        recorder.initExecutor((ExecutorService) context.getValue("proxykey21"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
