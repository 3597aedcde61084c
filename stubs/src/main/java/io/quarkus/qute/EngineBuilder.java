// Stand-in for the Quarkus runtime: builds the template engine, written from this project's calls.
package io.quarkus.qute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EngineBuilder {

    final List<ValueResolver> valueResolvers = new ArrayList<>();
    final List<NamespaceResolver> namespaceResolvers = new ArrayList<>();
    final Map<String, SectionHelperFactory> sectionHelpers = new HashMap<>();
    final List<TemplateLocator> locators = new ArrayList<>();
    final Set<String> escapeContentTypes = new HashSet<>();
    String iterationMetadataPrefix = "<alias_>";
    boolean removeStandaloneLines = true;

    EngineBuilder() {
    }

    /** The sections if, for and each. */
    public EngineBuilder addDefaults() {
        sectionHelpers.put("if", Sections::ifSection);
        sectionHelpers.put("for", blocks -> Sections.loop(blocks, false));
        sectionHelpers.put("each", blocks -> Sections.loop(blocks, true));
        return this;
    }

    public EngineBuilder addValueResolver(ValueResolver resolver) {
        valueResolvers.add(resolver);
        return this;
    }

    public EngineBuilder addNamespaceResolver(NamespaceResolver resolver) {
        namespaceResolvers.add(resolver);
        return this;
    }

    public EngineBuilder addSectionHelper(String name, SectionHelperFactory factory) {
        sectionHelpers.put(name, factory);
        return this;
    }

    /** Locators are asked in the order they are added. */
    public EngineBuilder addLocator(TemplateLocator locator) {
        locators.add(locator);
        return this;
    }

    /** The prefix of the loop metadata ({item_count}): "<alias_>" (default), "<alias?>", "<none>" or a literal prefix. */
    public EngineBuilder iterationMetadataPrefix(String prefix) {
        iterationMetadataPrefix = prefix;
        return this;
    }

    /** Whether a line that holds only section tags or comments and whitespace is left out of the output (default true). */
    public EngineBuilder removeStandaloneLines(boolean remove) {
        removeStandaloneLines = remove;
        return this;
    }

    /** The output of expressions in located templates of these content types is HTML-escaped. */
    public EngineBuilder escapeContentTypes(Collection<String> contentTypes) {
        escapeContentTypes.addAll(contentTypes);
        return this;
    }

    public Engine build() {
        return new Engine(this);
    }
}
