// Stand-in for the Quarkus runtime: creates config mapping beans from the current config, written from this project's calls.
package io.quarkus.arc.runtime;

import io.quarkus.arc.SyntheticCreationalContext;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class ConfigMappingCreator {

    /** The mapping of the params "type" under the params "prefix". */
    public Object create(SyntheticCreationalContext<?> context) {
        Class<?> type = (Class<?>) context.getParams().get("type");
        String prefix = (String) context.getParams().get("prefix");
        return ConfigProvider.getConfig().unwrap(SmallRyeConfig.class).getConfigMapping(type, prefix);
    }
}
