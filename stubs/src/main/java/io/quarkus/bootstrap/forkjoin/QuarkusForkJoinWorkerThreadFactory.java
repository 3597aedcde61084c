// Stand-in for the Quarkus runtime: the common ForkJoinPool's thread factory (named by a system property), written from this project's calls.
package io.quarkus.bootstrap.forkjoin;

import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ForkJoinWorkerThread;

/** Common-pool threads see the application's classes through their context class loader. */
public class QuarkusForkJoinWorkerThreadFactory implements ForkJoinPool.ForkJoinWorkerThreadFactory {

    @Override
    public ForkJoinWorkerThread newThread(ForkJoinPool pool) {
        ForkJoinWorkerThread thread = new ForkJoinWorkerThread(pool) {
        };
        thread.setContextClassLoader(QuarkusForkJoinWorkerThreadFactory.class.getClassLoader());
        return thread;
    }
}
