// Stand-in for the Quarkus runtime: builds the program's template engine from the configuration and the generated resolvers, written from this project's calls.
package io.quarkus.qute.runtime;

import io.quarkus.qute.Engine;
import io.quarkus.qute.EngineBuilder;
import io.quarkus.qute.NamespaceResolver;
import io.quarkus.qute.TemplateLocator;
import io.quarkus.qute.TemplateLocator.TemplateLocation;
import io.quarkus.qute.ValueResolver;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ShutdownEvent;

import jakarta.enterprise.event.Event;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class EngineProducer {

    private final Engine engine;

    /**
     * launchMode and locales are taken but never used here, unlike the Qute producer, which
     * applies the default locale from the locales.
     */
    public EngineProducer(QuteRecorder.QuteContext context, QuteConfig config, QuteRuntimeConfig runtimeConfig,
            ContentTypes contentTypes, LaunchMode launchMode, LocalesBuildTimeConfig locales, Event<EngineBuilder> builderReady,
            List<TemplateLocator> locators) {
        EngineBuilder builder = Engine.builder().addDefaults()
                .iterationMetadataPrefix(config.iterationMetadataPrefix())
                .removeStandaloneLines(runtimeConfig.removeStandaloneLines())
                .escapeContentTypes(config.escapeContentTypes());
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        for (String name : context.getGeneratedClasses()) {
            Object resolver;
            try {
                resolver = Class.forName(name, true, classLoader).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to create the generated resolver " + name, e);
            }
            if (resolver instanceof NamespaceResolver namespaceResolver) {
                builder.addNamespaceResolver(namespaceResolver);
            } else {
                builder.addValueResolver((ValueResolver) resolver);
            }
        }
        builder.addLocator(id -> locate(id, context, config, contentTypes, classLoader));
        locators.forEach(builder::addLocator);
        builderReady.fire(builder);
        engine = builder.build();
    }

    public Engine getEngine() {
        return engine;
    }

    public void onShutdown(ShutdownEvent event) {
        engine.clearTemplates();
    }

    /** An id is a recorded variant's paths (buildReport -> buildReport.html), else the id itself or the id with a suffix, under each root. */
    private static Optional<TemplateLocation> locate(String id, QuteRecorder.QuteContext context, QuteConfig config,
            ContentTypes contentTypes, ClassLoader classLoader) {
        List<String> paths = context.getVariants().get(id);
        if (paths == null) {
            paths = new ArrayList<>(List.of(id));
            for (String suffix : config.suffixes()) {
                paths.add(id + "." + suffix);
            }
        }
        for (String root : context.getTemplateRoots()) {
            for (String path : paths) {
                URL url = config.templatePathExclude().matcher(path).matches() ? null : classLoader.getResource(root + path);
                if (url != null) {
                    return Optional.of(new TemplateLocation() {
                        public Reader read() {
                            try {
                                return new InputStreamReader(url.openStream(), config.defaultCharset());
                            } catch (IOException e) {
                                throw new UncheckedIOException(e);
                            }
                        }

                        public String getContentType() {
                            return contentTypes.getContentType(path);
                        }
                    });
                }
            }
        }
        return Optional.empty();
    }
}
