// Stand-in for the Quarkus runtime: {#cache} without a cache extension renders its block each time, written from this project's calls.
package io.quarkus.qute.runtime.cache;

import io.quarkus.qute.EngineBuilder;

public class MissingCacheConfigurator {

    public void configureEngine(EngineBuilder builder) {
        builder.addSectionHelper("cache", blocks -> blocks.get(0)::render);
    }
}
