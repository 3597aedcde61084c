// Stand-in for the Quarkus runtime: creates the Netty event loop groups and initializes Netty classes, written from this project's calls.
package io.quarkus.netty.runtime;

import java.util.function.Supplier;

import io.netty.channel.DefaultChannelId;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.util.concurrent.DefaultThreadFactory;

public class NettyRecorder {

    /** A supplier of one event loop group created on first use (0 threads = Netty's default; daemon threads). */
    public Supplier<Object> createEventLoop(int nThreads) {
        return new Supplier<>() {
            private EventLoopGroup group;

            @Override
            public synchronized Object get() {
                if (group == null) {
                    group = new NioEventLoopGroup(nThreads, new DefaultThreadFactory("eventloop", true));
                }
                return group;
            }
        };
    }

    public void eagerlyInitChannelId() {
        DefaultChannelId.newInstance();
    }
}
