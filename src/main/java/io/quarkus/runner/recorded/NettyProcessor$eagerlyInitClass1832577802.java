/*
 * Startup task that names its build step on the startup context and then asks a new NettyRecorder
 * to eagerly initialise the channel id. deploy passes an empty array to deploy_0, which ignores
 * it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.netty.runtime.NettyRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class NettyProcessor$eagerlyInitClass1832577802 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("NettyProcessor.eagerlyInitClass");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] __quarkusInternalArray) {
        // A new recorder is made on each call, so no recorder state is kept between calls.
        NettyRecorder recorder = new NettyRecorder();
        recorder.eagerlyInitChannelId();
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
