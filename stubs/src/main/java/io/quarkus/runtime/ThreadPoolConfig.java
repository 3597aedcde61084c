// Stand-in for the Quarkus runtime: the quarkus.thread-pool settings, written from this project's calls.
package io.quarkus.runtime;

import java.time.Duration;
import java.util.OptionalInt;

import io.smallrye.config.WithDefault;

/**
 * Quarkus has more thread-pool settings, such as core threads and prefill; this stub has only
 * these four.
 */
public interface ThreadPoolConfig {

    /** Default: max(200, 8 * processors). */
    OptionalInt maxThreads();

    /** Default: unbounded. */
    OptionalInt queueSize();

    @WithDefault("PT30S")
    Duration keepAliveTime();

    @WithDefault("PT1M")
    Duration shutdownTimeout();
}
