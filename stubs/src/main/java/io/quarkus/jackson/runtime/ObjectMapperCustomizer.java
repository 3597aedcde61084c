// Stand-in for the Quarkus runtime: a bean that customizes an ObjectMapper, written from this project's calls.
package io.quarkus.jackson.runtime;

import com.fasterxml.jackson.databind.ObjectMapper;

public interface ObjectMapperCustomizer {

    void customize(ObjectMapper objectMapper);
}
