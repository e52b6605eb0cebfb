/*
 * A process-wide singleton recording which placement ids have been requested; AdDispatcher.load
 * marks each one. The set is concurrent, so threads can mark and check at the same time.
 */
package adcache;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps which placements have been requested.
 */
public class AdCacheManager {
    private static final AdCacheManager INSTANCE = new AdCacheManager();
    private final Set<String> requested = ConcurrentHashMap.newKeySet();

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public void markRequested(String posId) {
        // String.valueOf turns a null id into the string "null", so a null id is stored and
        // matched as "null" rather than throwing, as a ConcurrentHashMap key set would on null.
        requested.add(String.valueOf(posId));
    }

    public boolean isRequested(String posId) {
        // Applies the same conversion as markRequested, so ids are matched consistently.
        return requested.contains(String.valueOf(posId));
    }
}
