// Stand-in for the Quarkus runtime: the template engine (resolvers, sections, locators, template cache), written from this project's calls.
package io.quarkus.qute;

import io.quarkus.qute.TemplateLocator.TemplateLocation;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class Engine {

    final List<ValueResolver> valueResolvers;
    final Map<String, List<NamespaceResolver>> namespaceResolvers = new HashMap<>();
    final Map<String, SectionHelperFactory> sectionHelpers;
    final String iterationMetadataPrefix;
    final boolean removeStandaloneLines;
    private final List<TemplateLocator> locators;
    private final Set<String> escapeContentTypes;
    private final Map<String, Template> templates = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();

    Engine(EngineBuilder builder) {
        valueResolvers = new ArrayList<>(builder.valueResolvers);
        valueResolvers.sort(Comparator.comparingInt(ValueResolver::getPriority).reversed());
        for (NamespaceResolver resolver : builder.namespaceResolvers) {
            namespaceResolvers.computeIfAbsent(resolver.getNamespace(), ns -> new ArrayList<>()).add(resolver);
        }
        namespaceResolvers.values().forEach(list -> list.sort(Comparator.comparingInt(NamespaceResolver::getPriority).reversed()));
        sectionHelpers = Map.copyOf(builder.sectionHelpers);
        locators = List.copyOf(builder.locators);
        iterationMetadataPrefix = builder.iterationMetadataPrefix;
        removeStandaloneLines = builder.removeStandaloneLines;
        escapeContentTypes = new HashSet<>(builder.escapeContentTypes);
    }

    public static EngineBuilder builder() {
        return new EngineBuilder();
    }

    /** The template found by the first locator that knows the id (parsed once, then cached); null when none does. */
    public Template getTemplate(String id) {
        Template template = templates.get(id);
        for (int i = 0; template == null && i < locators.size(); i++) {
            Optional<TemplateLocation> location = locators.get(i).locate(id);
            if (location.isPresent()) {
                template = new Template(this, id, read(location.get()), escapeContentTypes.contains(location.get().getContentType()));
                template = Optional.ofNullable(templates.putIfAbsent(id, template)).orElse(template);
            }
        }
        return template;
    }

    public Template parse(String content) {
        return new Template(this, String.valueOf(ids.incrementAndGet()), content, false);
    }

    public void clearTemplates() {
        templates.clear();
    }

    private static String read(TemplateLocation location) {
        try (Reader reader = location.read()) {
            StringWriter content = new StringWriter();
            reader.transferTo(content);
            return content.toString();
        } catch (IOException e) {
            throw new TemplateException("Unable to read a template: " + e, e);
        }
    }
}
