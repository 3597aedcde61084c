/*
 * Runtime task that creates two event loops through one NettyRecorder, with arguments 1 and 0, and
 * stores them under proxykey15 and proxykey16.
 */
package io.quarkus.runner.recorded;

import io.quarkus.netty.runtime.NettyRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class NettyProcessor$registerEventLoopBeans705363396 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("NettyProcessor.registerEventLoopBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] __quarkusInternalArray) {
        NettyRecorder recorder = new NettyRecorder();
        // The two keys differ, so both results stay in the context; the argument passed decides
        // which key each goes under.
        context.putValue("proxykey15", recorder.createEventLoop(1));
        context.putValue("proxykey16", recorder.createEventLoop(0));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
