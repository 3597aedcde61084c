// Stand-in for the Quarkus runtime: the content type of a template path, written from this project's calls.
package io.quarkus.qute.runtime;

import java.net.URLConnection;

public class ContentTypes {

    private final QuteConfig config;

    public ContentTypes(QuteConfig config) {
        this.config = config;
    }

    /** quarkus.qute.content-types.<suffix>, else the JDK's file name map (buildReport.html -> text/html). */
    public String getContentType(String templatePath) {
        String type = config.contentTypes().get(templatePath.substring(templatePath.lastIndexOf('.') + 1));
        type = type != null ? type : URLConnection.getFileNameMap().getContentTypeFor(templatePath);
        return type != null ? type : "application/octet-stream";
    }
}
