/*
 * Startup task that builds an InitializationTaskRecorder from the InitRuntimeConfig mapping under
 * `quarkus` and calls its exitIfNeeded.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.init.InitRuntimeConfig;
import io.quarkus.runtime.init.InitializationTaskRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class InitializationTaskProcessor$startApplicationInitializer180820092 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("InitializationTaskProcessor.startApplicationInitializer");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] __quarkusInternalArray) {
        // Fails with a ClassCastException if the active MicroProfile Config is not a
        // SmallRyeConfig.
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        InitRuntimeConfig initConfig = config.getConfigMapping(InitRuntimeConfig.class, "quarkus");
        // The recorder receives its config through the constructor, so the mapping must be read
        // first.
        InitializationTaskRecorder recorder = new InitializationTaskRecorder(initConfig);
        // The only call made on the recorder; any decision to exit rests on the config passed in.
        recorder.exitIfNeeded();
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
