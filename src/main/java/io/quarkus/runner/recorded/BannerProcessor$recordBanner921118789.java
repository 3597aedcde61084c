/*
 * Runtime task that reads the quarkus.banner config mapping and wraps it in a RuntimeValue for
 * BannerRecorder. It stores the resulting banner supplier under proxykey19, where
 * setupLoggingRuntimeInit reads it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class BannerProcessor$recordBanner921118789 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] __quarkusInternalArray) {
        // The active config must be a SmallRyeConfig; any other implementation fails this cast
        // with ClassCastException.
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        Object bannerConfig = config.getConfigMapping(BannerRuntimeConfig.class, "quarkus.banner");
        // The mapping reaches the recorder only wrapped in a RuntimeValue, as its constructor
        // takes.
        RuntimeValue bannerConfigValue = new RuntimeValue(bannerConfig);
        BannerRecorder recorder = new BannerRecorder(bannerConfigValue);
        context.putValue("proxykey19", recorder.provideBannerSupplier(
                "__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
