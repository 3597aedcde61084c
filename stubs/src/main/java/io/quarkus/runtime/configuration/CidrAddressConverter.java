// Stand-in for the Quarkus runtime: converts a config value to CidrAddress, written from this project's calls.
package io.quarkus.runtime.configuration;

import io.smallrye.common.net.CidrAddress;
import io.smallrye.common.net.Inet;

import org.eclipse.microprofile.config.spi.Converter;

public class CidrAddressConverter implements Converter<CidrAddress> {
    @Override
    public CidrAddress convert(String value) {
        CidrAddress address = Inet.parseCidrAddress(value.trim());
        if (address == null) {
            throw new IllegalArgumentException("Invalid CIDR address: " + value);
        }
        return address;
    }
}
