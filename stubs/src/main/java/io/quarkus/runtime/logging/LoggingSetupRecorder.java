// Stand-in for the Quarkus runtime: sets up JBoss LogManager logging from the quarkus.log settings, written from this project's calls.
package io.quarkus.runtime.logging;

import java.io.FileNotFoundException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.logging.Filter;
import java.util.logging.Handler;
import java.util.logging.Level;

import org.jboss.logging.Logger;
import org.jboss.logmanager.ExtHandler;
import org.jboss.logmanager.LogContext;
import org.jboss.logmanager.formatters.ColorPatternFormatter;
import org.jboss.logmanager.formatters.PatternFormatter;
import org.jboss.logmanager.handlers.AsyncHandler;
import org.jboss.logmanager.handlers.ConsoleHandler;
import org.jboss.logmanager.handlers.SizeRotatingFileHandler;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig.CategoryBuildTimeConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig.AsyncConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig.CleanupFilterConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig.ConsoleConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig.FileConfig;
import io.quarkus.runtime.shutdown.ShutdownListener;

/**
 * Clamps the category levels to the build-time minimums and builds the console and file handlers
 * from the run-time config. It then hands those handlers to the delayed handler that has queued
 * records since static init.
 */
public class LoggingSetupRecorder {

    private static final Logger LOG = Logger.getLogger(LoggingSetupRecorder.class);

    private final RuntimeValue<ConsoleRuntimeConfig> consoleRuntimeConfig;

    /** At static init there is no run-time console config yet: null. */
    public LoggingSetupRecorder(RuntimeValue<ConsoleRuntimeConfig> consoleRuntimeConfig) {
        this.consoleRuntimeConfig = consoleRuntimeConfig;
    }

    /** Static init: records down to the minimum levels are kept in the delayed handler until run-time logging is set up. */
    public void initializeStaticInitLogging(LogBuildTimeConfig buildConfig) {
        LogContext context = LogContext.getLogContext();
        context.getLogger("").setLevel(buildConfig.minLevel());
        buildConfig.categories().forEach((name, category) -> {
            if (!category.minLevel().isInherited()) {
                context.getLogger(name).setLevel(category.minLevel().getLevel());
            }
        });
    }

    /**
     * Applies the levels (never below the minimum levels), prints the banner, creates the console and file handlers,
     * then activates the delayed handler: the queued records go through them. The returned listener closes them.
     * No extension of this application contributes handlers, formatters, filters or a dev UI stream: the parameters
     * for them are not read, nor are syslog, socket and named handlers set up.
     */
    public ShutdownListener initializeLogging(LogRuntimeConfig config, LogBuildTimeConfig buildConfig,
            DiscoveredLogComponents discoveredLogComponents, Map<String, InheritableLevel> categoryDefaultMinLevels,
            boolean enableWebStream, Object streamingDevUiLogHandler, List<?> additionalHandlers,
            List<?> additionalNamedHandlers, List<?> possibleConsoleFormatters, List<?> possibleFileFormatters,
            List<?> possibleSyslogFormatters, List<?> possibleSocketFormatters,
            RuntimeValue<Optional<Supplier<String>>> possibleBannerSupplier, LaunchMode launchMode, boolean includeFilters) {
        LogContext context = LogContext.getLogContext();
        buildConfig.categories().keySet().forEach(name -> context.getLogger(name).setLevel(null));
        context.getLogger("").setLevel(atLeast("", config.level(), buildConfig.minLevel()));
        config.categories().forEach((name, category) -> {
            org.jboss.logmanager.Logger logger = context.getLogger(name);
            logger.setUseParentHandlers(category.useParentHandlers());
            if (!category.level().isInherited()) {
                CategoryBuildTimeConfig build = buildConfig.categories().get(name);
                InheritableLevel min = build != null && !build.minLevel().isInherited() ? build.minLevel()
                        : categoryDefaultMinLevels.get(name);
                logger.setLevel(atLeast(name, category.level().getLevel(),
                        min != null && !min.isInherited() ? min.getLevel() : buildConfig.minLevel()));
            }
        });

        Filter filter = includeFilters && !config.filters().isEmpty() ? cleanupFilter(context, config.filters()) : null;
        List<Handler> handlers = new ArrayList<>();
        ConsoleConfig console = config.console();
        if (console.enable()) {
            possibleBannerSupplier.getValue().ifPresent(banner -> (console.stderr() ? System.err : System.out).print(banner.get()));
            // With neither color setting present, this stub turns color on whenever
            // System.console() is non-null. Quarkus instead falls back to its own terminal
            // color-support check.
            boolean color = consoleRuntimeConfig.getValue().color().or(console::color).orElse(System.console() != null);
            handlers.add(configure(new ConsoleHandler(console.stderr() ? ConsoleHandler.Target.SYSTEM_ERR : ConsoleHandler.Target.SYSTEM_OUT,
                    color ? new ColorPatternFormatter(console.darken(), console.format()) : new PatternFormatter(console.format())),
                    console.level(), console.async(), filter));
        }
        FileConfig file = config.file();
        if (file.enable()) {
            FileConfig.RotationConfig rotation = file.rotation();
            SizeRotatingFileHandler handler = new SizeRotatingFileHandler(rotation.maxFileSize().asLongValue(), rotation.maxBackupIndex());
            handler.setFormatter(new PatternFormatter(file.format()));
            file.encoding().ifPresent(handler::setCharset);
            rotation.fileSuffix().ifPresent(handler::setSuffix);
            handler.setRotateOnBoot(rotation.rotateOnBoot());
            handler.setAppend(true);
            file.path().getAbsoluteFile().getParentFile().mkdirs();
            try {
                handler.setFile(file.path());
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException("Cannot open the log file " + file.path(), e);
            }
            handlers.add(configure(handler, file.level(), file.async(), filter));
        }
        InitialConfigurator.DELAYED_HANDLER.setHandlers(handlers.toArray(new Handler[0]));
        return () -> {
            for (Handler handler : InitialConfigurator.DELAYED_HANDLER.clearHandlers()) {
                handler.close();
            }
        };
    }

    private static Level atLeast(String category, Level level, Level min) {
        if (level.intValue() >= min.intValue()) {
            return level;
        }
        LOG.warnf("Log level %s for category '%s' set below minimum logging level %s, promoting it to %s", level, category, min, min);
        return min;
    }

    private static Handler configure(ExtHandler handler, Level level, AsyncConfig async, Filter filter) {
        handler.setLevel(level);
        handler.setFilter(filter);
        if (!async.enable()) {
            return handler;
        }
        AsyncHandler asyncHandler = new AsyncHandler(async.queueLength());
        asyncHandler.setOverflowAction(async.overflow());
        asyncHandler.addHandler(handler);
        return asyncHandler;
    }

    /** quarkus.log.filter."category": its records starting with one of the prefixes get the target level. */
    private static Filter cleanupFilter(LogContext context, Map<String, CleanupFilterConfig> filters) {
        return record -> {
            CleanupFilterConfig filter = filters.get(record.getLoggerName());
            String message = record.getMessage();
            if (filter == null || message == null || filter.ifStartsWith().stream().noneMatch(message::startsWith)) {
                return true;
            }
            record.setLevel(filter.targetLevel());
            return context.getLogger(record.getLoggerName()).isLoggable(filter.targetLevel());
        };
    }
}
