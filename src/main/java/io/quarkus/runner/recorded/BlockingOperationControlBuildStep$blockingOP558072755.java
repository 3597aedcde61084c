/*
 * Startup task that records its build step name on the context and then calls
 * BlockingOperationRecorder.control with an empty list of IO thread detectors.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Set first so the step name is on the context while deploy_0 runs.
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] __quarkusInternalArray) {
        BlockingOperationRecorder recorder = new BlockingOperationRecorder();
        // Raw, empty list; nothing is added before it is handed over.
        List ioThreadDetectors = new ArrayList();
        recorder.control(ioThreadDetectors);
    }

    /**
     * Always empty; deploy_0 never reads it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
