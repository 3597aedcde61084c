/*
 * Creates the runtime executor. It binds the "quarkus.thread-pool" config mapping into an
 * ExecutorRecorder and calls setupRunTime with the shared ShutdownContext, LaunchMode NORMAL and
 * two nulls. The result is stored under "proxykey21", where SyntheticBeansProcessor.initRuntime
 * wraps it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Recorded startup task
 */
public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    public ThreadPoolSetup$createExecutor2117483448() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        final Object[] parameters = $quarkus$createArray();

        deploy_0(context, parameters);
    }

    public void deploy_0(final StartupContext context, final Object[] parameters) {
        final io.smallrye.config.SmallRyeConfig smallRyeConfig = (io.smallrye.config.SmallRyeConfig) ConfigProvider.getConfig();
        final ThreadPoolConfig param_config4 = smallRyeConfig.getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        final io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(param_config4);
        // The value is cast to ShutdownContext only at the call, so the context must already hold
        // this key from an earlier step.
        final Object param_context7 = context.getValue( "io.quarkus.runtime.ShutdownContext" );
        // Enum.valueOf resolves the constant by name at run time and throws
        // IllegalArgumentException if LaunchMode has no NORMAL constant.
        final io.quarkus.runtime.LaunchMode enum_0 = Enum.valueOf(io.quarkus.runtime.LaunchMode.class, "NORMAL");
        final Object retval_1 = recorder.setupRunTime((ShutdownContext) param_context7, enum_0, null, null);
        context.putValue( "proxykey21", retval_1 );
    }

    public Object[] $quarkus$createArray() {
        Object[] parameters = new Object[0];
        return parameters;
    }
}
