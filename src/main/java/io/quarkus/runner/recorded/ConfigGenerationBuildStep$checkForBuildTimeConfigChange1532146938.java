/*
 * Startup task that reads the ConfigConfig mapping under the `quarkus` prefix from the current
 * configuration and passes it to ConfigRecorder.handleConfigChange.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ConfigConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ConfigGenerationBuildStep.checkForBuildTimeConfigChange");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] __quarkusInternalArray) {
        // The cast requires the active MicroProfile Config to be a SmallRyeConfig; any other
        // implementation fails here with a ClassCastException.
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        // The `quarkus` prefix means the mapped properties are read from keys starting with
        // `quarkus.`.
        ConfigConfig configConfig = config.getConfigMapping(ConfigConfig.class, "quarkus");
        new ConfigRecorder().handleConfigChange(configConfig);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
