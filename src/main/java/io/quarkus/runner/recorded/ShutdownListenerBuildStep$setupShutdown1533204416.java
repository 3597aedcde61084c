/*
 * Registers shutdown listeners at startup. It binds the "quarkus.shutdown" config mapping, builds
 * a ShutdownRecorder from it, wraps the object stored under "proxykey28" in a one-element list and
 * passes that list to setListeners.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Recorded startup task
 */
public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask {

    public ShutdownListenerBuildStep$setupShutdown1533204416() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        final Object[] parameters = $quarkus$createArray();

        deploy_0(context, parameters);
    }

    public void deploy_0(final StartupContext context, final Object[] parameters) {
        // The cast assumes the active MicroProfile Config is a SmallRyeConfig, and any other
        // implementation fails here with a ClassCastException.
        final io.smallrye.config.SmallRyeConfig smallRyeConfig = (io.smallrye.config.SmallRyeConfig) ConfigProvider.getConfig();
        final ShutdownConfig param_config6 = smallRyeConfig.getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        final io.quarkus.runtime.shutdown.ShutdownRecorder recorder = new io.quarkus.runtime.shutdown.ShutdownRecorder(param_config6);
        // Reads a value that an earlier task must have put into the shared context, and it is
        // added to the list as-is without a cast.
        final Object proxy_4 = context.getValue( "proxykey28" );
        final java.util.List list_3 = new ArrayList(1); /* size 1 */
        /* START COLLECTION */
        { final Collection _c = list_3;
            _c.add(proxy_4);
        }
        /* END COLLECTION */
        recorder.setListeners(list_3, false);
    }

    public Object[] $quarkus$createArray() {
        Object[] parameters = new Object[0];
        return parameters;
    }
}
