// Stand-in for the Quarkus runtime: the quarkus.log run-time settings, written from this project's calls.
package io.quarkus.runtime.logging;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.logging.Level;

import org.jboss.logmanager.handlers.AsyncHandler;

import io.quarkus.runtime.configuration.MemorySize;
import io.smallrye.config.WithName;
import io.smallrye.config.WithParentName;

/** Implemented by the written LogRuntimeConfig$$CMImpl classes; SmallRye Config implements SyslogConfig and SocketConfig. */
public interface LogRuntimeConfig {

    /** The root level. */
    Level level();

    ConsoleConfig console();

    FileConfig file();

    SyslogConfig syslog();

    SocketConfig socket();

    /** Named handlers for the root logger. */
    Optional<List<String>> handlers();

    @WithName("category")
    Map<String, CategoryConfig> categories();

    @WithName("filter")
    Map<String, CleanupFilterConfig> filters();

    @WithName("handler.console")
    Map<String, ConsoleConfig> consoleHandlers();

    @WithName("handler.file")
    Map<String, FileConfig> fileHandlers();

    @WithName("handler.syslog")
    Map<String, SyslogConfig> syslogHandlers();

    @WithName("handler.socket")
    Map<String, SocketConfig> socketHandlers();

    interface ConsoleConfig {
        boolean enable();

        boolean stderr();

        String format();

        Level level();

        Optional<Boolean> color();

        int darken();

        Optional<String> filter();

        AsyncConfig async();
    }

    interface FileConfig {
        boolean enable();

        File path();

        String format();

        Level level();

        Optional<String> filter();

        Optional<Charset> encoding();

        RotationConfig rotation();

        AsyncConfig async();

        interface RotationConfig {
            MemorySize maxFileSize();

            int maxBackupIndex();

            Optional<String> fileSuffix();

            boolean rotateOnBoot();
        }
    }

    interface SyslogConfig {
    }

    interface SocketConfig {
    }

    interface AsyncConfig {
        /** The group's own key, e.g. quarkus.log.console.async=true. */
        @WithParentName
        boolean enable();

        int queueLength();

        AsyncHandler.OverflowAction overflow();
    }

    interface CategoryConfig {
        InheritableLevel level();

        boolean useParentHandlers();

        Optional<List<String>> handlers();
    }

    /** Records of the category whose message starts with one of ifStartsWith get targetLevel. */
    interface CleanupFilterConfig {
        List<String> ifStartsWith();

        Level targetLevel();
    }
}
