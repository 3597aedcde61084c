/*
 * Holds the root logging configuration: it fills its fields from configuration properties through
 * a SmallRye ConfigMappingContext, and the interface getters read them back. The constructor takes
 * its twelve properties in a fixed order. For each one it appends a segment to the context's name
 * builder, resolves one value, group or map of groups under that name, and cuts the builder back
 * to its entry length. A RuntimeException in one property goes to the context's reportProblem, and
 * the constructor moves on with that field left unset. The static PROPERTIES table pairs each
 * relative key with its default text, and equals and hashCode cover all twelve fields.
 */
package io.quarkus.runtime.logging;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.logging.Level;

public class LogRuntimeConfig$$CMImpl implements LogRuntimeConfig {
    /** Console logging */
    private ConsoleConfig console;
    /**
     * Named syslog handlers, filled from the literal prefix handler.syslog; each value is a
     * SyslogConfig group, the same type as the single syslog field.
     */
    private Map syslogHandlers;
    /** File logging */
    private LogRuntimeConfig.FileConfig file;
    /** Root log level, INFO by default */
    private Level level;
    /**
     * Optional list of handler names read from the handlers key; PROPERTIES gives both handlers
     * and handlers[*] no default text.
     */
    private Optional handlers;
    /** Syslog logging */
    private SyslogConfig syslog;
    /** Log cleanup filters */
    private Map filters;
    /** Socket logging */
    private SocketConfig socket;
    /** Logging categories */
    private Map categories;
    /** Named socket handlers */
    private Map socketHandlers;
    /** Named console handlers */
    private Map consoleHandlers;
    /** Named file handlers */
    private Map fileHandlers;
    /**
     * Maps each relative key reachable from this root, nested groups included, to its default
     * text; null marks a key with no default. '*' marks the position of a map key, as in
     * category.*.level for each entry of the category map, and [*] marks list elements. For
     * example, a named file handler under handler.file.<name> defaults to path quarkus.log and
     * rotation.max-backup-index 5, the same as the unnamed file group.
     */
    private static final Map<String, String> PROPERTIES = new HashMap(147);

    static {
        PROPERTIES.put("filter.*.if-starts-with[*]", null);
        PROPERTIES.put("handler.syslog.*.facility", "user-level");
        PROPERTIES.put("handler.syslog.*.max-length", null);
        PROPERTIES.put("handler.syslog.*.async.queue-length", "512");
        PROPERTIES.put("handler.socket.*.block-on-reconnect", "false");
        PROPERTIES.put("handlers[*]", null);
        PROPERTIES.put("file.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %h %N[%i] %-5p [%c{3.}] (%t) %s%e%n");
        PROPERTIES.put("handler.syslog.*.block-on-reconnect", "false");
        PROPERTIES.put("socket.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n");
        PROPERTIES.put("handler.socket.*.async.queue-length", "512");
        PROPERTIES.put("handler.console.*.async.queue-length", "512");
        PROPERTIES.put("handler.syslog.*.level", "ALL");
        PROPERTIES.put("handler.console.*.darken", "0");
        PROPERTIES.put("socket.filter", null);
        PROPERTIES.put("file.async.overflow", "block");
        PROPERTIES.put("handler.syslog.*.syslog-type", "rfc5424");
        PROPERTIES.put("handler.syslog.*.use-counting-framing", "false");
        PROPERTIES.put("handler.socket.*.endpoint", "localhost:4560");
        PROPERTIES.put("handler.socket.*.async", "false");
        PROPERTIES.put("handler.syslog.*.endpoint", "localhost:514");
        PROPERTIES.put("handler.syslog.*.truncate", "true");
        PROPERTIES.put("syslog.async", "false");
        PROPERTIES.put("console.level", "ALL");
        PROPERTIES.put("handler.file.*.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %h %N[%i] %-5p [%c{3.}] (%t) %s%e%n");
        PROPERTIES.put("handler.file.*.rotation.max-backup-index", "5");
        PROPERTIES.put("syslog.enable", "false");
        PROPERTIES.put("file.async.queue-length", "512");
        PROPERTIES.put("syslog.facility", "user-level");
        PROPERTIES.put("handler.syslog.*.protocol", "tcp");
        PROPERTIES.put("file.encoding", null);
        PROPERTIES.put("handler.syslog.*.filter", null);
        PROPERTIES.put("handler.socket.*.enable", "false");
        PROPERTIES.put("file.level", "ALL");
        PROPERTIES.put("handler.file.*.rotation.max-file-size", "10M");
        PROPERTIES.put("handler.file.*.level", "ALL");
        PROPERTIES.put("socket.enable", "false");
        PROPERTIES.put("handler.syslog.*.app-name", null);
        PROPERTIES.put("syslog.app-name", null);
        PROPERTIES.put("filter.*.if-starts-with", "inherit");
        PROPERTIES.put("syslog.max-length", null);
        PROPERTIES.put("socket.async", "false");
        PROPERTIES.put("syslog.protocol", "tcp");
        PROPERTIES.put("handler.file.*.enable", "false");
        PROPERTIES.put("file.filter", null);
        PROPERTIES.put("console.filter", null);
        PROPERTIES.put("handlers", null);
        PROPERTIES.put("file.rotation.rotate-on-boot", "true");
        PROPERTIES.put("file.rotation.max-backup-index", "5");
        PROPERTIES.put("syslog.use-counting-framing", "false");
        PROPERTIES.put("category.*.use-parent-handlers", "true");
        PROPERTIES.put("file.path", "quarkus.log");
        PROPERTIES.put("handler.file.*.async.overflow", "block");
        PROPERTIES.put("handler.socket.*.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n");
        PROPERTIES.put("file.rotation.max-file-size", "10M");
        PROPERTIES.put("syslog.level", "ALL");
        PROPERTIES.put("socket.endpoint", "localhost:4560");
        PROPERTIES.put("socket.level", "ALL");
        PROPERTIES.put("handler.syslog.*.async.overflow", "block");
        PROPERTIES.put("handler.socket.*.level", "ALL");
        PROPERTIES.put("syslog.async.queue-length", "512");
        PROPERTIES.put("handler.socket.*.protocol", "tcp");
        PROPERTIES.put("handler.syslog.*.async", "false");
        PROPERTIES.put("console.color", null);
        PROPERTIES.put("category.*.level", "inherit");
        PROPERTIES.put("handler.file.*.encoding", null);
        PROPERTIES.put("console.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n");
        PROPERTIES.put("syslog.block-on-reconnect", "false");
        PROPERTIES.put("category.*.handlers", null);
        PROPERTIES.put("handler.file.*.rotation.rotate-on-boot", "true");
        PROPERTIES.put("socket.async.overflow", "block");
        // Console is the only handler kind whose enable defaults to true, both for named console
        // handlers and for console.enable below; file, socket and syslog default to false in both
        // forms.
        PROPERTIES.put("handler.console.*.enable", "true");
        PROPERTIES.put("console.async", "false");
        // The root level defaults to INFO, while category.*.level defaults to inherit and each
        // handler level defaults to ALL.
        PROPERTIES.put("level", "INFO");
        PROPERTIES.put("handler.console.*.level", "ALL");
        PROPERTIES.put("handler.file.*.rotation.file-suffix", null);
        PROPERTIES.put("handler.console.*.async.overflow", "block");
        PROPERTIES.put("handler.syslog.*.hostname", null);
        PROPERTIES.put("handler.socket.*.async.overflow", "block");
        PROPERTIES.put("syslog.endpoint", "localhost:514");
        PROPERTIES.put("console.stderr", "false");
        PROPERTIES.put("handler.console.*.stderr", "false");
        PROPERTIES.put("syslog.truncate", "true");
        PROPERTIES.put("handler.file.*.async.queue-length", "512");
        PROPERTIES.put("handler.syslog.*.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n");
        PROPERTIES.put("syslog.hostname", null);
        PROPERTIES.put("file.async", "false");
        PROPERTIES.put("file.rotation.file-suffix", null);
        PROPERTIES.put("category.*.handlers[*]", null);
        PROPERTIES.put("socket.async.queue-length", "512");
        PROPERTIES.put("socket.block-on-reconnect", "false");
        PROPERTIES.put("console.async.overflow", "block");
        PROPERTIES.put("socket.protocol", "tcp");
        PROPERTIES.put("file.enable", "false");
        PROPERTIES.put("handler.file.*.filter", null);
        PROPERTIES.put("console.darken", "0");
        PROPERTIES.put("handler.console.*.color", null);
        PROPERTIES.put("syslog.filter", null);
        PROPERTIES.put("handler.console.*.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n");
        PROPERTIES.put("console.async.queue-length", "512");
        PROPERTIES.put("console.enable", "true");
        PROPERTIES.put("filter.*.target-level", "DEBUG");
        PROPERTIES.put("syslog.async.overflow", "block");
        PROPERTIES.put("syslog.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c{3.}] (%t) %s%e%n");
        PROPERTIES.put("handler.console.*.filter", null);
        PROPERTIES.put("handler.console.*.async", "false");
        PROPERTIES.put("handler.socket.*.filter", null);
        PROPERTIES.put("handler.file.*.path", "quarkus.log");
        PROPERTIES.put("handler.file.*.async", "false");
        PROPERTIES.put("syslog.syslog-type", "rfc5424");
        PROPERTIES.put("handler.syslog.*.enable", "false");
    }

    /**
     * Leaves every field null, so every getter returns null on an instance made this way.
     */
    public LogRuntimeConfig$$CMImpl() {
    }

    /**
     * Builds the mapping from mc. len is the builder's length on entry, which is the prefix of
     * this root. Each block appends to the builder and the following setLength(len) cuts it back,
     * so every key is formed from the root prefix alone. With prefix log (length 3), the console
     * block builds log.console and the builder returns to log before the file block builds
     * log.file. With an empty prefix no dot is added and the key is just console.
     */
    public LogRuntimeConfig$$CMImpl(final ConfigMappingContext mc) {
        final StringBuilder nameBuilder = mc.getNameBuilder();
        final int len = nameBuilder.length();
        // Kebab-case property names, no bean-style getters
        mc.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        mc.applyBeanStyleGetters(false);
        // Fetched after the naming strategy and getter style are set above. It is applied only to
        // the single-word names console, file, level, handlers, syslog and socket; the map
        // prefixes below are appended as fixed text.
        final Function namer = mc.propertyName();
        try {
            // Expand console name
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String) namer.apply("console"));
            this.console = (ConsoleConfig)
                    mc.new ObjectCreator(nameBuilder.toString()).group(ConsoleConfig.class).get();
        } catch (RuntimeException e) {
            // A RuntimeException while resolving console is passed to reportProblem and leaves
            // console null. The setLength after the catch still runs, so later keys are not built
            // on top of a half-appended name.
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        try {
            // Expand syslog-handlers name
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            // Appended as literal text rather than through the namer, so the dotted prefix is used
            // exactly as written; entry names follow it, as in handler.syslog.<name>.endpoint.
            nameBuilder.append("handler.syslog");
            // String keys with SyslogConfig group values; the filter, category and other handler.*
            // maps below have the same shape with their own value types.
            this.syslogHandlers = (Map)
                    mc.new ObjectCreator(nameBuilder.toString()).map(String.class, (Class) null, (String) null, (Iterable) null, (Class) null).lazyGroup(SyslogConfig.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        try {
            // Expand file name
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String) namer.apply("file"));
            this.file = (FileConfig)
                    mc.new ObjectCreator(nameBuilder.toString()).group(FileConfig.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        try {
            // Expand level name
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String) namer.apply("level"));
            // Passes LevelConverter as the converter, whereas the other value lookups in these
            // classes pass null; PROPERTIES lists INFO as the default for level.
            this.level =
                    ConfigMappingContext.ObjectCreator.value(mc, nameBuilder.toString(), Level.class, LevelConverter.class);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        try {
            // Expand handlers name
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String) namer.apply("handlers"));
            // Reads an optional collection of String elements gathered into a List; no default is
            // listed for it.
            this.handlers =
                    ConfigMappingContext.ObjectCreator.optionalValues(mc, nameBuilder.toString(), String.class, null, List.class);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        try {
            // Expand syslog name
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String) namer.apply("syslog"));
            this.syslog = (SyslogConfig)
                    mc.new ObjectCreator(nameBuilder.toString()).group(SyslogConfig.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        try {
            // Expand filters name
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append("filter");
            // Cleanup filters keyed by name under the literal prefix filter, each a
            // CleanupFilterConfig group; the listed entry defaults are target-level DEBUG and
            // if-starts-with inherit.
            this.filters = (Map)
                    mc.new ObjectCreator(nameBuilder.toString()).map(String.class, (Class) null, (String) null, (Iterable) null, (Class) null).lazyGroup(CleanupFilterConfig.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        try {
            // Expand socket name
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append((String) namer.apply("socket"));
            this.socket = (SocketConfig)
                    mc.new ObjectCreator(nameBuilder.toString()).group(SocketConfig.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        try {
            // Expand categories name
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append("category");
            // Per-category settings keyed by category name under category, each a CategoryConfig
            // group with defaults level inherit and use-parent-handlers true.
            this.categories = (Map)
                    mc.new ObjectCreator(nameBuilder.toString()).map(String.class, (Class) null, (String) null, (Iterable) null, (Class) null).lazyGroup(CategoryConfig.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        try {
            // Expand socket-handlers name
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append("handler.socket");
            // Named socket handlers reuse SocketConfig, the type of the single socket group, and
            // PROPERTIES gives both the same defaults, endpoint localhost:4560 and protocol tcp.
            this.socketHandlers = (Map)
                    mc.new ObjectCreator(nameBuilder.toString()).map(String.class, (Class) null, (String) null, (Iterable) null, (Class) null).lazyGroup(SocketConfig.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        try {
            // Expand console-handlers name
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append("handler.console");
            // Named console handlers reuse ConsoleConfig, sharing the console defaults such as
            // stderr false and darken 0.
            this.consoleHandlers = (Map)
                    mc.new ObjectCreator(nameBuilder.toString()).map(String.class, (Class) null, (String) null, (Iterable) null, (Class) null).lazyGroup(ConsoleConfig.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        nameBuilder.setLength(len);
        try {
            // Expand file-handlers name
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append("handler.file");
            // Named file handlers reuse FileConfig, sharing the file defaults such as
            // rotation.max-file-size 10M and rotate-on-boot true.
            this.fileHandlers = (Map)
                    mc.new ObjectCreator(nameBuilder.toString()).map(String.class, (Class) null, (String) null, (Iterable) null, (Class) null).lazyGroup(FileConfig.class).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // Leaves the builder from mc at its entry length for whatever uses it after this
        // constructor returns.
        nameBuilder.setLength(len);
    }

    @Override
    public ConsoleConfig console() {
        return this.console;
    }

    @Override
    public Map syslogHandlers() {
        return this.syslogHandlers;
    }

    @Override
    public FileConfig file() {
        return this.file;
    }

    @Override
    public Level level() {
        return this.level;
    }

    @Override
    public Optional handlers() {
        return this.handlers;
    }

    @Override
    public SyslogConfig syslog() {
        return this.syslog;
    }

    @Override
    public Map filters() {
        return this.filters;
    }

    @Override
    public SocketConfig socket() {
        return this.socket;
    }

    @Override
    public Map categories() {
        return this.categories;
    }

    @Override
    public Map socketHandlers() {
        return this.socketHandlers;
    }

    @Override
    public Map consoleHandlers() {
        return this.consoleHandlers;
    }

    @Override
    public Map fileHandlers() {
        return this.fileHandlers;
    }

    /**
     * Returns the one static table itself, so every caller sees the same map.
     */
    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    /**
     * Two instances match only when they have exactly the same class, not a subclass, and all
     * twelve getters give equal results under Objects.equals, which treats two nulls as equal. Two
     * instances made by the no-argument constructor are therefore equal.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            final LogRuntimeConfig$$CMImpl that = (LogRuntimeConfig$$CMImpl) other;
            return Objects.equals(this.console(), that.console()) && Objects.equals(this.syslogHandlers(), that.syslogHandlers()) && Objects.equals(this.file(), that.file()) && Objects.equals(this.level(), that.level()) && Objects.equals(this.handlers(), that.handlers()) && Objects.equals(this.syslog(), that.syslog()) && Objects.equals(this.filters(), that.filters()) && Objects.equals(this.socket(), that.socket()) && Objects.equals(this.categories(), that.categories()) && Objects.equals(this.socketHandlers(), that.socketHandlers()) && Objects.equals(this.consoleHandlers(), that.consoleHandlers()) && Objects.equals(this.fileHandlers(), that.fileHandlers());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the fields directly while equals uses the getters; the two agree because each
        // getter returns its field unchanged.
        return Objects.hash(this.console, this.syslogHandlers, this.file, this.level, this.handlers, this.syslog, this.filters, this.socket, this.categories, this.socketHandlers, this.consoleHandlers, this.fileHandlers);
    }
}
