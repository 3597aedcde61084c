/*
 * Startup task that names its build step on the context and passes an empty set to
 * ConfigRecorder.registerConfigClasses.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigRecorder;

import java.util.HashSet;
import java.util.Set;

public class ConfigBuildStep$registerConfigClasses1377682816 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Set before deploy_0 so the context holds this step's name during the work.
        context.setCurrentBuildStepName("ConfigBuildStep.registerConfigClasses");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] __quarkusInternalArray) {
        Set set = new HashSet(); /* the application declares no config classes of its own */
        new ConfigRecorder().registerConfigClasses(set);
    }

    /**
     * Always returns an empty array, which deploy_0 ignores.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
