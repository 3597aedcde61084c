// Stand-in for the Quarkus runtime: the build-time quarkus.qute settings that the engine uses, mapped by SmallRye Config; written from this project's calls.
package io.quarkus.qute.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

@ConfigMapping(prefix = "quarkus.qute")
public interface QuteConfig {

    /** Suffixes tried for a template id that has no recorded variant. */
    @WithDefault("qute.html,qute.txt,html,txt")
    List<String> suffixes();

    /** File suffix -> content type, over the JDK's file name map. */
    Map<String, String> contentTypes();

    /** Template paths that are never located. */
    @WithDefault("^\\..*|.*\\/\\..*$")
    Pattern templatePathExclude();

    @WithDefault("<alias_>")
    String iterationMetadataPrefix();

    @WithDefault("text/html,text/xml,application/xml,application/xhtml+xml")
    List<String> escapeContentTypes();

    @WithDefault("UTF-8")
    Charset defaultCharset();

    QuteDevModeConfig devMode();

    QuteTestModeConfig testMode();
}
