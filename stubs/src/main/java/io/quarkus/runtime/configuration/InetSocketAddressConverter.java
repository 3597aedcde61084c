// Stand-in for the Quarkus runtime: converts a config value to InetSocketAddress, written from this project's calls.
package io.quarkus.runtime.configuration;

import java.net.InetSocketAddress;

import org.eclipse.microprofile.config.spi.Converter;

public class InetSocketAddressConverter implements Converter<InetSocketAddress> {
    @Override
    public InetSocketAddress convert(String value) {
        String s = value.trim();
        int colon = s.lastIndexOf(':');
        if (colon < 0 || s.indexOf(']', colon) >= 0) {
            throw new IllegalArgumentException("Expected host:port, got: " + value);
        }
        String host = s.substring(0, colon);
        if (host.startsWith("[") && host.endsWith("]")) {
            host = host.substring(1, host.length() - 1);
        }
        return new InetSocketAddress(host, Integer.parseInt(s.substring(colon + 1)));
    }
}
