// Stand-in for the Quarkus runtime: locates the templates of message bundles; this program declares none, written from this project's calls.
package io.quarkus.qute.i18n;

import io.quarkus.qute.TemplateLocator;

import java.util.Optional;

public class MessageTemplateLocator implements TemplateLocator {

    @Override
    public Optional<TemplateLocation> locate(String id) {
        return Optional.empty();
    }
}
