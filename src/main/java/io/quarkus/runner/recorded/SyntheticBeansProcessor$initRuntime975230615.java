/*
 * Registers runtime synthetic beans. Four values read from the StartupContext are each wrapped by
 * ArcRecorder.createFunction and stored under new keys. They are then read back into a map from
 * bean identifier strings to the wrapped objects, which initRuntimeSupplierBeans receives along
 * with an empty second map. The task depends on earlier tasks having filled every key it reads,
 * including "proxykey21" from ThreadPoolSetup.createExecutor.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Recorded startup task
 */
public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    public SyntheticBeansProcessor$initRuntime975230615() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        final Object[] parameters = $quarkus$createArray();

        deploy_0(context, parameters);
    }

    public void deploy_0(final StartupContext context, final Object[] parameters) {
        final io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        // The raw command-line arguments are fetched under a fully qualified key rather than a
        // proxykey, then cast to Supplier, and a non-null value that is not a Supplier fails with
        // a ClassCastException.
        final Object proxy_4 = context.getValue( "io.quarkus.runtime.StartupContext.raw-command-line-args" );
        final Object proxy_1 = recorder.createFunction((java.util.function.Supplier)proxy_4);
        context.putValue( "proxykey37", proxy_1 );
        final Object proxy_6 = context.getValue( "proxykey15" );
        final Object proxy_5 = recorder.createFunction((java.util.function.Supplier)proxy_6);
        context.putValue( "proxykey39", proxy_5 );
        final Object proxy_8 = context.getValue( "proxykey16" );
        final Object proxy_7 = recorder.createFunction((java.util.function.Supplier)proxy_8);
        context.putValue( "proxykey40", proxy_7 );
        final Object proxy_10 = context.getValue( "proxykey21" );
        // Unlike the three calls above, this argument is not cast, so its static type is Object
        // and Java overload resolution can select a different createFunction than the
        // Supplier-typed calls.
        final Object proxy_9 = recorder.createFunction(proxy_10);
        context.putValue( "proxykey41", proxy_9 );
        final java.util.Map map_12 = new HashMap(); /* size 4 */
        /* START COLLECTION */
        { final Map _mc = map_12;
            // Each value is read back under the key it was just stored under, so the map holds the
            // wrapped functions from above rather than the raw context values.
            final Object proxy_14 = context.getValue( "proxykey39" );
            _mc.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", proxy_14);
            final Object proxy_16 = context.getValue( "proxykey40" );
            _mc.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", proxy_16);
            final Object proxy_18 = context.getValue( "proxykey37" );
            _mc.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", proxy_18);
            final Object proxy_20 = context.getValue( "proxykey41" );
            _mc.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", proxy_20);
        }
        /* END COLLECTION */
        final java.util.Map map_22 = new HashMap(); /* empty map */
        // The four-entry map comes first and the empty map second, and the call returns nothing
        // that is stored.
        recorder.initRuntimeSupplierBeans(map_12, map_22);
    }

    public Object[] $quarkus$createArray() {
        Object[] parameters = new Object[0];
        return parameters;
    }
}
