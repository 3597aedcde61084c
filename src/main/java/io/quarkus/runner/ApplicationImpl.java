/*
 * Starts the application in two phases that share one StartupContext. The static initializer sets
 * JVM system properties, fixes the launch mode and initializes config. It then runs the
 * static-init tasks in a fixed order, each through deploy(context) followed by a timing print.
 * Tasks pass values to later tasks by storing them in the context under string keys. doStart sets
 * the same properties again, records the command-line arguments and runs the runtime-init tasks on
 * that same context; it then marks execution as running, prints the startup time and starts the
 * console. doStop unsets the execution mode and closes the context; a failure in either start
 * phase closes the context and rethrows.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.logging.QuarkusDelayedHandler;
import io.quarkus.bootstrap.naming.DisabledInitialContextManager;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.RuntimeConfigSetup;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.dev.console.QuarkusConsole;
import io.quarkus.runner.recorded.ArcProcessor$initializeContainer1770303700;
import io.quarkus.runner.recorded.ArcProcessor$notifyBeanContainerListeners1304312071;
import io.quarkus.runner.recorded.ArcProcessor$setupExecutor1831044820;
import io.quarkus.runner.recorded.BannerProcessor$recordBanner921118789;
import io.quarkus.runner.recorded.BlockingOperationControlBuildStep$blockingOP558072755;
import io.quarkus.runner.recorded.ConfigBuildStep$registerConfigClasses1377682816;
import io.quarkus.runner.recorded.ConfigBuildStep$validateRuntimeConfigProperty1282080724;
import io.quarkus.runner.recorded.ConfigBuildStep$validateStaticInitConfigProperty682828288;
import io.quarkus.runner.recorded.ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938;
import io.quarkus.runner.recorded.ConfigGenerationBuildStep$releaseConfigOnShutdown561040398;
import io.quarkus.runner.recorded.ConfigGenerationBuildStep$unknownConfigFiles604069353;
import io.quarkus.runner.recorded.InitializationTaskProcessor$startApplicationInitializer180820092;
import io.quarkus.runner.recorded.JacksonProcessor$jacksonSupport1959914842;
import io.quarkus.runner.recorded.LifecycleEventsBuildStep$startupEvent1144526294;
import io.quarkus.runner.recorded.LoggingResourceProcessor$setupLoggingRuntimeInit1041640541;
import io.quarkus.runner.recorded.LoggingResourceProcessor$setupLoggingStaticInit2062061316;
import io.quarkus.runner.recorded.NativeImageConfigBuildStep$build282698227;
import io.quarkus.runner.recorded.NettyProcessor$eagerlyInitClass1832577802;
import io.quarkus.runner.recorded.NettyProcessor$registerEventLoopBeans705363396;
import io.quarkus.runner.recorded.QuteProcessor$initialize1659582865;
import io.quarkus.runner.recorded.QuteProcessor$initializeGeneratedClasses1960914558;
import io.quarkus.runner.recorded.ShutdownListenerBuildStep$setupShutdown1533204416;
import io.quarkus.runner.recorded.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.runner.recorded.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.runner.recorded.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.ExecutionModeManager;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.NativeImageRuntimePropertiesRecorder;
import io.quarkus.runtime.PreventFurtherStepsException;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.util.StepTiming;

import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;

import org.jboss.logging.Logger;

public class ApplicationImpl extends Application {

    /**
     * Passes false to the base Application constructor; instances hold no state of their own,
     * since all startup data lives in the static STARTUP_CONTEXT.
     */
    public ApplicationImpl() {
        super(false);
    }

    /**
     * Stays null until the static initializer reaches its assignment, which happens only after
     * config is initialized.
     */
    static Logger LOG;
    /**
     * Created once in the static initializer and shared by doStart and doStop, neither of which
     * null-checks it; class initialization completes before any instance exists, so both can rely
     * on it being set.
     */
    public static StartupContext STARTUP_CONTEXT;
    private static final String __QUARKUS_ANALYTICS_QUARKUS_VERSION = "__quarkus_analytics__quarkus.version=3.21.0.CR1";

    static {
        // Anything thrown here, including the RuntimeException built below, goes out through
        // rethrow unchanged; per the JLS, a non-Error thrown from a static initializer reaches
        // callers as ExceptionInInitializerError.
        try {
            DisabledInitialContextManager.register();
            // java.util.logging reads this property once, when LogManager is first loaded, so it
            // must be set before any logger is created, as the one at the LOG assignment is.
            System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
            System.setProperty("io.netty.allocator.disableCacheFinalizersForFastThreadLocalThreads", "true");
            System.setProperty("io.netty.allocator.maxOrder", "3");
            System.setProperty("logging.initial-configurator.min-level", "500");
            System.setProperty("io.netty.machineId", "ac:db:54:f7:5a:70:71:fd");
            // The common ForkJoinPool reads this factory property when the pool is first built, so
            // it has to be set before any code touches the common pool.
            System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory",
                    "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
            // The mode is fixed before config and the static-init tasks run, so they see NORMAL.
            LaunchMode.set(LaunchMode.NORMAL);
            StepTiming.configureEnabled();
            ExecutionModeManager.staticInit();
            Timing.staticInitStarted(false);
            Config.ensureInitialized();
            LOG = Logger.getLogger("io.quarkus.application");
            // The chained assignment publishes the context to the static field and keeps a local
            // alias for the tasks below.
            StartupContext context = STARTUP_CONTEXT = new StartupContext();
            try {
                // The task order is a dependency order: notifyBeanContainerListeners reads the
                // container that initializeContainer stored under proxykey47, so swapping those
                // two would break startup.
                StepTiming.configureStart();
                new BlockingOperationControlBuildStep$blockingOP558072755().deploy(context);
                StepTiming.printStepTime(context);
                new NativeImageConfigBuildStep$build282698227().deploy(context);
                StepTiming.printStepTime(context);
                new LoggingResourceProcessor$setupLoggingStaticInit2062061316().deploy(context);
                StepTiming.printStepTime(context);
                new JacksonProcessor$jacksonSupport1959914842().deploy(context);
                StepTiming.printStepTime(context);
                new QuteProcessor$initialize1659582865().deploy(context);
                StepTiming.printStepTime(context);
                new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
                StepTiming.printStepTime(context);
                new ConfigBuildStep$validateStaticInitConfigProperty682828288().deploy(context);
                StepTiming.printStepTime(context);
                new ArcProcessor$initializeContainer1770303700().deploy(context);
                StepTiming.printStepTime(context);
                new ArcProcessor$notifyBeanContainerListeners1304312071().deploy(context);
                StepTiming.printStepTime(context);
                new QuteProcessor$initializeGeneratedClasses1960914558().deploy(context);
                StepTiming.printStepTime(context);
            } catch (Throwable t) {
                // Reports the failure through ApplicationStateNotification and closes the shared
                // context before wrapping the cause, so the partly initialized context is not left
                // open.
                ApplicationStateNotification.notifyStartupFailed(t);
                context.close();
                throw new RuntimeException("Failed to start quarkus", t);
            }
        } catch (Throwable __ex) {
            // Rethrows without wrapping again; the RuntimeException from the inner catch passes
            // through as is.
            throw rethrow(__ex);
        }
    }

    /**
     * Runtime phase; it reuses the context filled during static init, so values such as proxykey47
     * are still readable here.
     */
    @Override
    protected final void doStart(String[] args) {
        try {
            // Repeats the static-init property values so they also hold for the runtime phase.
            System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
            System.setProperty("io.netty.allocator.disableCacheFinalizersForFastThreadLocalThreads", "true");
            System.setProperty("io.netty.allocator.maxOrder", "3");
            System.setProperty("logging.initial-configurator.min-level", "500");
            System.setProperty("io.netty.machineId", "ac:db:54:f7:5a:70:71:fd");
            System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory",
                    "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
            NativeImageRuntimePropertiesRecorder.doRuntime();
            ExecutionModeManager.runtimeInit();
            Timing.mainStarted();
            // Arguments go on the shared context before any runtime task runs, so every task below
            // can read them.
            STARTUP_CONTEXT.setCommandLineArguments(args);
            StartupContext context = STARTUP_CONTEXT;
            StepTiming.configureEnabled();
            try {
                StepTiming.configureStart();
                // Runs first; later tasks such as recordBanner and setupLoggingRuntimeInit read
                // their config mappings from ConfigProvider.
                new RuntimeConfigSetup().deploy(context);
                StepTiming.printStepTime(context);
                new NettyProcessor$eagerlyInitClass1832577802().deploy(context);
                StepTiming.printStepTime(context);
                new ConfigGenerationBuildStep$releaseConfigOnShutdown561040398().deploy(context);
                StepTiming.printStepTime(context);
                new NettyProcessor$registerEventLoopBeans705363396().deploy(context);
                StepTiming.printStepTime(context);
                // Stores the banner supplier under proxykey19, which setupLoggingRuntimeInit
                // reads, so this step must come before that one.
                new BannerProcessor$recordBanner921118789().deploy(context);
                StepTiming.printStepTime(context);
                new ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938().deploy(context);
                StepTiming.printStepTime(context);
                new ThreadPoolSetup$createExecutor2117483448().deploy(context);
                StepTiming.printStepTime(context);
                // Reads the ExecutorService under proxykey21, so that value must already be in the
                // context when this step runs.
                new ArcProcessor$setupExecutor1831044820().deploy(context);
                StepTiming.printStepTime(context);
                new ConfigGenerationBuildStep$unknownConfigFiles604069353().deploy(context);
                StepTiming.printStepTime(context);
                new LoggingResourceProcessor$setupLoggingRuntimeInit1041640541().deploy(context);
                StepTiming.printStepTime(context);
                new ShutdownListenerBuildStep$setupShutdown1533204416().deploy(context);
                StepTiming.printStepTime(context);
                new SyntheticBeansProcessor$initRuntime975230615().deploy(context);
                StepTiming.printStepTime(context);
                new InitializationTaskProcessor$startApplicationInitializer180820092().deploy(context);
                StepTiming.printStepTime(context);
                new ConfigBuildStep$validateRuntimeConfigProperty1282080724().deploy(context);
                StepTiming.printStepTime(context);
                new ConfigBuildStep$registerConfigClasses1377682816().deploy(context);
                StepTiming.printStepTime(context);
                new LifecycleEventsBuildStep$startupEvent1144526294().deploy(context);
                StepTiming.printStepTime(context);
                // Reached only when every step succeeded; running() and the startup-time print
                // come after the last task, then the console starts.
                ExecutionModeManager.running();
                Timing.printStartupTime("quarkus-cli", "3.21.0.CR1", "3.21.0.CR1",
                        "cdi, picocli, qute", ConfigUtils.getProfiles(), false, false);
                QuarkusConsole.start();
            } catch (PreventFurtherStepsException $ex) {
                context.close();
            } catch (Throwable t) {
                // The delayed handler buffers log records until real handlers are set; a
                // ConsoleHandler is attached only if it was never activated.
                QuarkusDelayedHandler handler = InitialConfigurator.DELAYED_HANDLER;
                // make sure the failure is visible if logging was never set up
                if (!handler.isActivated()) {
                    handler.setHandlers(new Handler[] { new ConsoleHandler() });
                }
                // Closes the context before rethrowing, as the static phase does.
                context.close();
                throw new RuntimeException("Failed to start quarkus", t);
            }
        } catch (Throwable __ex) {
            throw rethrow(__ex);
        }
    }

    @Override
    protected final void doStop() {
        // Clears the execution mode first, then closes the shared context; the context is not
        // recreated, so a later doStart would reuse the closed one.
        ExecutionModeManager.unset();
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // Same name passed to Timing.printStartupTime in doStart.
        return "quarkus-cli";
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as is, checked or not; the
     * RuntimeException return type never materializes and exists only so callers can write throw
     * rethrow(ex).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
