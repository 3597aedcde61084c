/*
 * Builds the template context at startup. A fresh QuteRecorder receives a fixed set of
 * collections, and the result of its createContext call is stored in the StartupContext under
 * "proxykey32". SyntheticBeansProcessor.initStatic later reads that key, so this task must run
 * before it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Recorded startup task
 */
public class QuteProcessor$initialize1659582865 implements StartupTask {

    public QuteProcessor$initialize1659582865() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("QuteProcessor.initialize");
        final Object[] parameters = $quarkus$createArray();

        deploy_0(context, parameters);
    }

    public void deploy_0(final StartupContext context, final Object[] parameters) {
        final io.quarkus.qute.runtime.QuteRecorder recorder = new io.quarkus.qute.runtime.QuteRecorder();
        // This first argument is a one-element list holding "buildReport.html", and its capacity
        // of 1 matches its final size.
        final java.util.List list_1 = new ArrayList(1); /* size 1 */
        /* START COLLECTION */
        { final Collection _c = list_1;
            _c.add("buildReport.html");
        }
        /* END COLLECTION */
        final java.util.List list_3 = new ArrayList(); /* empty list */
        // Maps the key "buildReport" to its own one-element list, which also holds
        // "buildReport.html", so the same string appears both here and in list_1.
        final java.util.Map map_6 = new HashMap(); /* size 1 */
        /* START COLLECTION */
        { final Map _mc = map_6;
            final java.util.List list1_8 = new ArrayList(); /* size 1 */
            /* START COLLECTION */
            { final Collection _c = list1_8;
                _c.add("buildReport.html");
            }
            /* END COLLECTION */
            _mc.put("buildReport", list1_8);
        }
        /* END COLLECTION */
        final java.util.Set set_11 = new HashSet(); /* size 1 */
        /* START COLLECTION */
        { final Collection _c = set_11;
            _c.add("templates/");
        }
        /* END COLLECTION */
        final java.util.Map map_12 = new HashMap(); /* empty map */
        final java.util.List list_13 = new ArrayList(); /* empty list */
        // The six collections are passed by position, and list_3, map_12 and list_13 are all
        // empty.
        final Object retval_0 = recorder.createContext(list_1, list_3, map_6, set_11, map_12, list_13);
        // Stored so that later tasks sharing this StartupContext can fetch it by key, and
        // SyntheticBeansProcessor.initStatic reads this key back.
        context.putValue( "proxykey32", retval_0 );
    }

    /**
     * Returns a new zero-length array on every call, so deploy_0 receives no recorded parameters.
     */
    public Object[] $quarkus$createArray() {
        Object[] parameters = new Object[0];
        return parameters;
    }
}
