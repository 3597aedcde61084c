/*
 * Registers static-init synthetic beans. The objects under "proxykey26" and "proxykey32" are cast
 * to Supplier, wrapped by ArcRecorder.createFunction and stored as "proxykey35" and "proxykey38".
 * They are then gathered into a two-entry map for initStaticSupplierBeans.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Recorded startup task
 */
public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    public SyntheticBeansProcessor$initStatic1190120725() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        final Object[] parameters = $quarkus$createArray();

        deploy_0(context, parameters);
    }

    public void deploy_0(final StartupContext context, final Object[] parameters) {
        final io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        final Object proxy_1 = context.getValue( "proxykey26" );
        final Object proxy_0 = recorder.createFunction((java.util.function.Supplier)proxy_1);
        context.putValue( "proxykey35", proxy_0 );
        // This key holds the createContext result from QuteProcessor.initialize, and the cast
        // below requires it to be a Supplier.
        final Object proxy_3 = context.getValue( "proxykey32" );
        final Object proxy_2 = recorder.createFunction((java.util.function.Supplier)proxy_3);
        context.putValue( "proxykey38", proxy_2 );
        // HashMap keeps no insertion order, and the bean identifier keys must stay unique because
        // a repeated key would overwrite the earlier entry.
        final java.util.Map map_5 = new HashMap(); /* size 2 */
        /* START COLLECTION */
        { final Map _mc = map_5;
            final Object proxy_7 = context.getValue( "proxykey38" );
            _mc.put("io_quarkus_qute_runtime_QuteRecorder$QuteContext_a4c5659db1920e9eac7e2dee4095d9a4a28919dd", proxy_7);
            final Object proxy_9 = context.getValue( "proxykey35" );
            _mc.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", proxy_9);
        }
        /* END COLLECTION */
        final java.util.Map map_11 = new HashMap(); /* empty map */
        // The second map is empty, and nothing from this call is stored in the context.
        recorder.initStaticSupplierBeans(map_5, map_11);
    }

    public Object[] $quarkus$createArray() {
        Object[] parameters = new Object[0];
        return parameters;
    }
}
