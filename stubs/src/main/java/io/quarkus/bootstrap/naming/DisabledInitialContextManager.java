// Stand-in for the Quarkus runtime: disables JNDI (quarkus.naming.enable-jndi is false), written from this project's calls.
package io.quarkus.bootstrap.naming;

import javax.naming.NamingException;
import javax.naming.NoInitialContextException;
import javax.naming.spi.NamingManager;

public final class DisabledInitialContextManager {

    private DisabledInitialContextManager() {
    }

    /** Every new InitialContext fails; registered once per JVM. */
    public static void register() {
        try {
            NamingManager.setInitialContextFactoryBuilder(environment -> env -> {
                throw new NoInitialContextException("JNDI is disabled in this application");
            });
        } catch (IllegalStateException | NamingException alreadyRegistered) {
            // a builder can be set only once
        }
    }
}
