// Stand-in for the Quarkus runtime: converts a log level name (DEBUG, WARN, FINE, ...) to its Level, written from this project's calls.
package io.quarkus.runtime.logging;

import java.util.Locale;
import java.util.logging.Level;

import org.eclipse.microprofile.config.spi.Converter;
import org.jboss.logmanager.LogContext;

public class LevelConverter implements Converter<Level> {

    @Override
    public Level convert(String value) {
        String name = value.trim();
        return name.isEmpty() ? null : LogContext.getLogContext().getLevelForName(name.toUpperCase(Locale.ROOT));
    }
}
