// Stand-in for the Quarkus runtime: creates the application's worker thread pool, written from this project's calls.
package io.quarkus.runtime;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ExecutorRecorder {

    private final ThreadPoolConfig config;

    public ExecutorRecorder(ThreadPoolConfig config) {
        this.config = config;
    }

    /**
     * Up to max-threads daemon threads (idle ones end after keep-alive-time), shut down after the other shutdown
     * tasks, waiting up to shutdown-timeout. No context handler is used.
     */
    public ExecutorService setupRunTime(ShutdownContext shutdownContext, LaunchMode launchMode, ThreadFactory threadFactory,
            Object contextHandler) {
        int maxThreads = config.maxThreads().orElse(Math.max(200, 8 * Runtime.getRuntime().availableProcessors()));
        AtomicInteger count = new AtomicInteger();
        ThreadPoolExecutor executor = new ThreadPoolExecutor(maxThreads, maxThreads, config.keepAliveTime().toNanos(),
                TimeUnit.NANOSECONDS, new LinkedBlockingQueue<>(config.queueSize().orElse(Integer.MAX_VALUE)),
                threadFactory != null ? threadFactory : task -> {
                    Thread thread = new Thread(task, "executor-thread-" + count.incrementAndGet());
                    thread.setDaemon(true);
                    return thread;
                });
        executor.allowCoreThreadTimeOut(true);
        shutdownContext.addLastShutdownTask(() -> {
            executor.shutdown();
            try {
                if (!executor.awaitTermination(config.shutdownTimeout().toNanos(), TimeUnit.NANOSECONDS)) {
                    executor.shutdownNow();
                }
            } catch (InterruptedException e) {
                executor.shutdownNow();
                Thread.currentThread().interrupt();
            }
        });
        return executor;
    }
}
