package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Maps the spam status of each key onto every number in that key's bucket. */
final class SpamStatusDistributor implements rvx {
    private final sce bucketsByKey;

    public SpamStatusDistributor(final sce bucketsByKey) {
        this.bucketsByKey = bucketsByKey;
    }

    @Override
    public final Object a(Object o) {
        final sce bucketsByKey = this.bucketsByKey;
        final sce spamStatusByKey = (sce) o;
        final scc builder = new scc();
        final Iterator iterator = spamStatusByKey.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry next = (Map.Entry) iterator.next();
            final String spamStatusKey = (String) next.getKey();
            final InAppSpamStatus spamStatus = (InAppSpamStatus) next.getValue();
            // Every number in the key's bucket gets the same status object, so a bucket of three
            // numbers yields three entries from one lookup.
            final Iterator iterator2 = ((scu) bucketsByKey.get(spamStatusKey)).iterator();
            while (iterator2.hasNext()) {
                builder.b((ProtoMessage) iterator2.next(), spamStatus);
            }
        }
        return builder.a();
    }
}
