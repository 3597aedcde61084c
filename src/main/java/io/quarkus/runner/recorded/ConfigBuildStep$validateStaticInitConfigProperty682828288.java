/*
 * Startup task that names its build step and calls ConfigRecorder.validateConfigProperties with an
 * empty map for the static-init phase.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigRecorder;

import java.util.HashMap;
import java.util.Map;

public class ConfigBuildStep$validateStaticInitConfigProperty682828288 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Set before deploy_0 so the context holds this step's name during the work.
        context.setCurrentBuildStepName("ConfigBuildStep.validateStaticInitConfigProperty");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] __quarkusInternalArray) {
        Map map = new HashMap(); /* no config property is injected at static init */
        new ConfigRecorder().validateConfigProperties(map);
    }

    /**
     * Always returns an empty array, which deploy_0 ignores.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
