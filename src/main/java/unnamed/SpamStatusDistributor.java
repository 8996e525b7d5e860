/*
 * Receives the merged map from CacheResultsMerger, keyed by number strings, and returns a map
 * keyed by the ProtoMessage inputs of lookupBatch. Inputs that share a key get the same
 * InAppSpamStatus object.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Maps the spam status of each key onto every number in that key's bucket. */
final class SpamStatusDistributor implements Function {
    private final ImmutableMap bucketsByKey;

    public SpamStatusDistributor(final ImmutableMap bucketsByKey) {
        this.bucketsByKey = bucketsByKey;
    }

    @Override
    public final Object apply(Object o) {
        final ImmutableMap bucketsByKey = this.bucketsByKey;
        final ImmutableMap spamStatusByKey = (ImmutableMap) o;
        final ImmutableMapBuilder builder = new ImmutableMapBuilder();
        final Iterator iterator = spamStatusByKey.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry next = (Map.Entry) iterator.next();
            final String spamStatusKey = (String) next.getKey();
            final InAppSpamStatus spamStatus = (InAppSpamStatus) next.getValue();
            // Only keys present in the status map are walked. For example, key K with bucket {m1,
            // m2} yields one entry for m1 and one for m2.
            final Iterator iterator2 = ((ImmutableSet) bucketsByKey.get(spamStatusKey)).iterator();
            while (iterator2.hasNext()) {
                builder.put((ProtoMessage) iterator2.next(), spamStatus);
            }
        }
        return builder.build();
    }
}
