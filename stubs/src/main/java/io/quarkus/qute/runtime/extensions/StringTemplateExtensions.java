// Stand-in for the Quarkus runtime: the string template extensions (str: namespace, +, fmt), written from this project's calls.
package io.quarkus.qute.runtime.extensions;

import java.util.Arrays;
import java.util.Locale;
import java.util.stream.Collectors;

public class StringTemplateExtensions {

    public static String join(String delimiter, Object... args) {
        return Arrays.stream(args).map(String::valueOf).collect(Collectors.joining(delimiter));
    }

    public static String concat(Object... args) {
        return join("", args);
    }

    public static StringBuilder builder() {
        return new StringBuilder();
    }

    public static StringBuilder builder(Object item) {
        return new StringBuilder(String.valueOf(item));
    }

    public static String self(String name) {
        return name;
    }

    public static String plus(String str, Object val) {
        return str + val;
    }

    public static StringBuilder plus(StringBuilder builder, Object val) {
        return builder.append(val);
    }

    public static String fmtInstance(String format, Object... args) {
        return String.format(format, args);
    }

    public static String fmtInstance(String format, Locale locale, Object... args) {
        return String.format(locale, format, args);
    }

    public static String fmt(String format, Object... args) {
        return String.format(format, args);
    }

    public static String fmt(Locale locale, String format, Object... args) {
        return String.format(locale, format, args);
    }
}
