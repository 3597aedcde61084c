/*
 * Runtime-init logging setup. It reads the console, runtime-log and build-time-log mappings from
 * SmallRye config and builds a DiscoveredLogComponents with no named filters. It fetches the
 * banner supplier that recordBanner stored under proxykey19 and passes everything to
 * LoggingSetupRecorder.initializeLogging, storing the result under proxykey28. doStart runs
 * recordBanner earlier, which this read depends on.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.microprofile.config.ConfigProvider;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1041640541 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] __quarkusInternalArray) {
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        // The console mapping only feeds the recorder's constructor; the log mappings go to
        // initializeLogging.
        Object consoleConfig = config.getConfigMapping(ConsoleRuntimeConfig.class, "quarkus.console");
        RuntimeValue consoleConfigValue = new RuntimeValue(consoleConfig);
        LoggingSetupRecorder recorder = new LoggingSetupRecorder(consoleConfigValue);
        LogRuntimeConfig logRuntimeConfig = config.getConfigMapping(LogRuntimeConfig.class, "quarkus.log");
        // Both log mappings share the quarkus.log prefix and differ only in the interface they are
        // read through.
        LogBuildTimeConfig logBuildTimeConfig = config.getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        DiscoveredLogComponents components = new DiscoveredLogComponents();
        // An immutable empty map, so no filter class is registered by name.
        Map nameToFilterClass = Collections.emptyMap();
        components.setNameToFilterClass(nameToFilterClass);
        // The fresh map and six lists below are empty, so nothing is contributed through those
        // recorder parameters.
        Map map = new LinkedHashMap();
        List list1 = new ArrayList();
        List list2 = new ArrayList();
        List list3 = new ArrayList();
        List list4 = new ArrayList();
        List list5 = new ArrayList();
        List list6 = new ArrayList();
        // The cast requires proxykey19 to hold a RuntimeValue.
        RuntimeValue banner = (RuntimeValue) context.getValue("proxykey19");
        // Matches the NORMAL mode set in the static initializer; valueOf would throw
        // IllegalArgumentException for a name that is not a constant.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        context.putValue("proxykey28",
                recorder.initializeLogging(logRuntimeConfig,
                        logBuildTimeConfig, components,
                        map, false, null, list1, list2, list3, list4, list5, list6,
                        banner, launchMode, true));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
