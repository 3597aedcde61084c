// Stand-in for the Quarkus runtime: the "or" template operator, written from this project's calls.
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.Results;

import java.util.Optional;

public class OrOperatorTemplateExtensions {

    public static Object or(Object value, Object other) {
        if (value == null || value instanceof Results.NotFound || (value instanceof Optional && ((Optional<?>) value).isEmpty())) {
            return other;
        }
        return value;
    }
}
