/*
 * Startup task that names its build step on the startup context and then hands a new empty HashMap
 * to a new NativeImageRuntimePropertiesRecorder through setInStaticInit. deploy builds an empty
 * argument array, which deploy_0 receives and never reads.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.NativeImageRuntimePropertiesRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class NativeImageConfigBuildStep$build282698227 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("NativeImageConfigBuildStep.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] __quarkusInternalArray) {
        NativeImageRuntimePropertiesRecorder recorder = new NativeImageRuntimePropertiesRecorder();
        // The map gets no entries, so the recorder receives an empty map on every run.
        Map map = new HashMap();
        recorder.setInStaticInit(map);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
