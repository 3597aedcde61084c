// Stand-in for the Quarkus runtime: records the templates and the generated resolvers for the engine producer, written from this project's calls.
package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class QuteRecorder {

    /** The value of the QuteContext synthetic bean: the recorded template variants and roots. */
    public Supplier<Object> createContext(List<String> templatePaths, List<String> tags, Map<String, List<String>> variants,
            Set<String> templateRoots, Map<String, String> templateContents, List<String> excludes) {
        QuteContext context = new QuteContext(variants, templateRoots);
        return () -> context;
    }

    public void initializeGeneratedClasses(List<String> resolverClasses, List<String> templateGlobalProviderClasses) {
        Arc.container().instance(QuteContext.class).get().setGeneratedClasses(resolverClasses, templateGlobalProviderClasses);
    }

    public static class QuteContext {

        private final Map<String, List<String>> variants;
        private final Set<String> templateRoots;
        private final List<String> generatedClasses = new ArrayList<>();

        QuteContext(Map<String, List<String>> variants, Set<String> templateRoots) {
            this.variants = variants;
            this.templateRoots = templateRoots;
        }

        /** Template id without suffix (e.g. "buildReport") -> its paths under a root (e.g. "buildReport.html"). */
        public Map<String, List<String>> getVariants() {
            return variants;
        }

        /** Classpath folders of the templates, e.g. "templates/". */
        public Set<String> getTemplateRoots() {
            return templateRoots;
        }

        /** Names of the generated value and namespace resolvers (and template global providers), each with a no-arg constructor. */
        public List<String> getGeneratedClasses() {
            return generatedClasses;
        }

        void setGeneratedClasses(List<String> resolverClasses, List<String> templateGlobalProviderClasses) {
            generatedClasses.clear();
            generatedClasses.addAll(resolverClasses);
            generatedClasses.addAll(templateGlobalProviderClasses);
        }
    }
}
