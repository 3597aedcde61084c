/*
 * Startup task that reads LogBuildTimeConfig under `quarkus.log` and hands it to a
 * LoggingSetupRecorder's initializeStaticInitLogging.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class LoggingResourceProcessor$setupLoggingStaticInit2062061316 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingStaticInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] __quarkusInternalArray) {
        // Built with null; the config that initializeStaticInitLogging needs is passed to it
        // directly.
        LoggingSetupRecorder recorder = new LoggingSetupRecorder(null);
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        // Uses the `quarkus.log` prefix, narrower than the `quarkus` prefix of the other mappings
        // here.
        LogBuildTimeConfig logBuildTimeConfig = config.getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        recorder.initializeStaticInitLogging(logBuildTimeConfig);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
