/*
 * Startup task that records its build step name on the context and then runs
 * ConfigRecorder.unknownConfigFiles, passing an empty argument array that the call does not use.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigRecorder;

public class ConfigGenerationBuildStep$unknownConfigFiles604069353 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ConfigGenerationBuildStep.unknownConfigFiles");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] __quarkusInternalArray) {
        try {
            new ConfigRecorder().unknownConfigFiles();
        } catch (Throwable __ex) {
            throw rethrow(__ex);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * Casting to the type variable T lets a checked exception leave deploy_0 unwrapped and without
     * a throws clause: T erases to Throwable, so the cast does nothing at runtime, and the call
     * site infers a RuntimeException.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
