/*
 * Keeps a set of registered j6c policies and a name-to-policy map derived from it. It also holds a
 * static list of load-balancer classes that were found by name when the class loaded. getPolicy
 * reads only the map, so rebuildPolicyMap must run after policies changes. Both methods are
 * synchronized on the instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ProviderRegistry {

    public static final Logger logger = Logger.getLogger(ProviderRegistry.class.getName());

    public static final Iterable<Class<?>> defaultPolicyClasses;

    public final LinkedHashSet<j6c> policies = new LinkedHashSet<>();

    /**
     * Reads availability and priority from a registered provider.
     */
    public static final class PolicyAttributes implements a7c {

        @Override
        public boolean a(Object provider) {
            return ((j6c) provider).d();
        }

        @Override
        public int b(Object provider) {
            return ((j6c) provider).c();
        }
    }

    public static ProviderRegistry instance;

    public final LinkedHashMap<String, j6c> policiesByName = new LinkedHashMap<>();

    public synchronized j6c getPolicy(String name) {
        wqa.t(name, "policy");
        return policiesByName.get(name);
    }

    public final synchronized void rebuildPolicyMap() {
        // The map is cleared first, so names no longer present in policies disappear from it.
        policiesByName.clear();
        for (j6c policy : policies) {
            String name = policy.b();

            j6c existingPolicy = policiesByName.get(name);
            // When two policies share a name, the one with the larger c() wins. On a tie the
            // earlier one in the insertion-ordered set stays, because >= skips the later one.
            if (existingPolicy != null && existingPolicy.c() >= policy.c()) {
                continue;
            }

            policiesByName.put(name, policy);
        }
    }

    static {

        ArrayList<Class<?>> classes = new ArrayList<>();
        // Each class is optional and is simply left out of the list if it is missing. A missing
        // pick-first class logs at WARNING, but a missing round-robin class logs only at FINE.
        try {
            classes.add(Class.forName("z9c"));
        } catch (ClassNotFoundException e) {
            logger.log(Level.WARNING, "Unable to find pick-first LoadBalancer", e);
        }
        try {
            classes.add(Class.forName("fcc"));
        } catch (ClassNotFoundException e) {
            logger.log(Level.FINE, "Unable to find round-robin LoadBalancer", e);
        }
        defaultPolicyClasses = Collections.unmodifiableList(classes);
    }
}
