// Stand-in for the Quarkus runtime: finds the content of a template by its id, written from this project's calls.
package io.quarkus.qute;

import java.io.Reader;
import java.util.Optional;

@FunctionalInterface
public interface TemplateLocator {

    Optional<TemplateLocation> locate(String id);

    @FunctionalInterface
    interface TemplateLocation {

        Reader read();

        /** The content type (e.g. text/html); null when unknown. */
        default String getContentType() {
            return null;
        }
    }
}
