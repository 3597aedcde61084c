// Stand-in for the Quarkus runtime: the recorder that starts the container and its synthetic beans, written from this project's calls.
package io.quarkus.arc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;
import java.util.function.Supplier;

public class ArcRecorder {

    /** The creators of the synthetic beans' instances, by key; each *_Synthetic_Bean reads its own. */
    public static final Map<String, Function<SyntheticCreationalContext<?>, ?>> syntheticBeanProviders = new ConcurrentHashMap<>();

    public ArcContainer initContainer(ShutdownContext shutdown, RuntimeValue<CurrentContextFactory> currentContextFactory,
            boolean test) {
        ArcContainer container = Arc.initialize();
        shutdown.addShutdownTask(Arc::shutdown);
        return container;
    }

    public BeanContainer initBeanContainer(ArcContainer container, List<BeanContainerListener> listeners) {
        BeanContainer beanContainer = new BeanContainer() {
        };
        listeners.forEach(listener -> listener.created(beanContainer));
        return beanContainer;
    }

    public void initExecutor(ExecutorService executor) {
    }

    /** A creator returning {@code value}, or what it supplies when it is a Supplier. */
    public Function<SyntheticCreationalContext<?>, Object> createFunction(Object value) {
        return context -> value instanceof Supplier ? ((Supplier<?>) value).get() : value;
    }

    public void initStaticSupplierBeans(Map<String, Function<SyntheticCreationalContext<?>, ?>> beans, Map<String, ?> checkActive) {
        syntheticBeanProviders.putAll(beans);
    }

    public void initRuntimeSupplierBeans(Map<String, Function<SyntheticCreationalContext<?>, ?>> beans, Map<String, ?> checkActive) {
        syntheticBeanProviders.putAll(beans);
    }

    /** Fires StartupEvent now and ShutdownEvent when the application shuts down. */
    public void handleLifecycleEvents(ShutdownContext context, LaunchMode launchMode, boolean disableApplicationLifecycleObservers) {
        Arc.container().fire(new StartupEvent(), Set.of());
        context.addShutdownTask(() -> {
            if (Arc.container() != null) {
                Arc.container().fire(new ShutdownEvent(), Set.of());
            }
        });
    }
}
