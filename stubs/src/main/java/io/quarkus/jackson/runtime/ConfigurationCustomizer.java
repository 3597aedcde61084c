// Stand-in for the Quarkus runtime: applies the quarkus.jackson settings to an ObjectMapper, written from this project's calls.
package io.quarkus.jackson.runtime;

import java.util.TimeZone;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.SerializationFeature;

public class ConfigurationCustomizer implements ObjectMapperCustomizer {

    private final JacksonBuildTimeConfig config;
    private final JacksonSupport support;

    public ConfigurationCustomizer(JacksonBuildTimeConfig config, JacksonSupport support) {
        this.config = config;
        this.support = support;
    }

    @Override
    @SuppressWarnings("deprecation") // ObjectMapper.configure(MapperFeature, boolean)
    public void customize(ObjectMapper mapper) {
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, config.failOnUnknownProperties());
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, config.failOnEmptyBeans());
        mapper.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, config.writeDatesAsTimestamps());
        mapper.configure(SerializationFeature.WRITE_DURATIONS_AS_TIMESTAMPS, config.writeDurationsAsTimestamps());
        mapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_ENUMS, config.acceptCaseInsensitiveEnums());
        mapper.setTimeZone(TimeZone.getTimeZone(config.timezone()));
        config.serializationInclusion().ifPresent(mapper::setSerializationInclusion);
        support.configuredNamingStrategy().or(config::propertyNamingStrategy)
                .ifPresent(name -> mapper.setPropertyNamingStrategy(namingStrategy(name)));
    }

    private static PropertyNamingStrategy namingStrategy(String name) {
        try {
            return (PropertyNamingStrategy) PropertyNamingStrategies.class.getField(name).get(null);
        } catch (NoSuchFieldException e) {
            try {
                return (PropertyNamingStrategy) Class.forName(name, true, Thread.currentThread().getContextClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | ClassCastException ex) {
                throw new IllegalArgumentException("Unable to use the property naming strategy " + name, ex);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
