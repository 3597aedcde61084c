// Stand-in for the Quarkus runtime: the error of a template that cannot be parsed or rendered, written from this project's calls.
package io.quarkus.qute;

public class TemplateException extends RuntimeException {

    public TemplateException(String message) {
        super(message);
    }

    public TemplateException(String message, Throwable cause) {
        super(message, cause);
    }
}
