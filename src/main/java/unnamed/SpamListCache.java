package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** Cache of spam status by number, cleared after the spam list has been updated. */
final class SpamListCache {

    /**
     * Static and concurrent, so it is shared by all callers across threads. Keys are used exactly
     * as given.
     */
    private static final ConcurrentMap cache = new ConcurrentHashMap();

    static void clear() {
        cache.clear();
    }

    /**
     * Returns null on a miss.
     */
    static InAppSpamStatus get(String str) {
        return (InAppSpamStatus) cache.get(str);
    }

    static void put(String str, InAppSpamStatus inAppSpamStatus) {
        cache.put(str, inAppSpamStatus);
    }
}
