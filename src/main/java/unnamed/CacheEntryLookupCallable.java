/*
 * Answers a caller-id request from the local cache. call looks up the request label in the cache
 * held by RevelioDependencies, and when a usable entry exists it turns that entry into a
 * CallerIdInfo tagged with where the cached data came from. A null return means the cache cannot
 * answer, which lets a later stage fall back to a remote lookup. The cache read here is the same
 * one CallerIdResultMapper stores entries into.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

final class CacheEntryLookupCallable implements Callable {
    private final RevelioDependencies dependencies;
    private final ProtoMessage request;

    public CacheEntryLookupCallable(RevelioDependencies dependencies, ProtoMessage request) {
        this.dependencies = dependencies;
        this.request = request;
    }

    @Override
    public final Object call() {
        RevelioDependencies revelioDependencies = this.dependencies;
        ProtoMessage protoMessage = this.request;
        CallerIdInfo result = null;
        // Without the hasDefault flag the request is not looked up at all, and the result stays
        // null.
        if (protoMessage.hasDefault) {
            CallerIdCache cache = revelioDependencies.config;
            String label = protoMessage.label;
            Context context = revelioDependencies.context;
            CacheEntry entry = cache.lookup(context, label);
            if (entry != null) {
                ContactLookupBuilder contactLookupBuilder = entry.info;

                // Entries equal to the EMPTY marker, hidden entries and entries whose source is
                // the directory type are all treated as misses and yield null.
                if (!contactLookupBuilder.equals(ContactLookupBuilder.EMPTY) && !contactLookupBuilder.isHidden &&
                        !contactLookupBuilder.sourceType.equals(SourceType.SOURCE_TYPE_DIRECTORY)) {
                    String name = contactLookupBuilder.name;
                    String number = contactLookupBuilder.number;
                    String formattedNumber = contactLookupBuilder.formattedNumber;
                    int phoneType = contactLookupBuilder.phoneType;
                    String phoneLabel = contactLookupBuilder.phoneLabel;
                    String lookupKey = contactLookupBuilder.lookupKey;
                    CallerIdCache sourceCache = revelioDependencies.config;
                    SourceType sourceType = contactLookupBuilder.sourceType;
                    // The business flag comes from the cache, which decides it from the entry's
                    // source type.
                    boolean isBusiness = sourceCache.isBusinessSource(sourceType);
                    SourceType sourceType2 = contactLookupBuilder.sourceType;
                    String lookupUri = contactLookupBuilder.lookupUri;
                    CallerIdInfo info = new CallerIdInfo(name, formattedNumber, phoneType, phoneLabel, isBusiness);
                    ContactSource2 contactSource2 = null;
                    // The mapping goes by the enum constant's position, so reordering SourceType's
                    // constants changes which LOCAL_CACHE value is chosen. For example, the
                    // constant at position 3 becomes LOCAL_CACHE_PLACES, while position 0 and any
                    // position above 11 fall to LOCAL_CACHE_UNKNOWN.
                    switch (sourceType2.ordinal()) {
                        case 1:
                            contactSource2 = ContactSource2.LOCAL_CACHE_DIRECTORY;
                            break;
                        case 2:
                            contactSource2 = ContactSource2.LOCAL_CACHE_EXTENDED;
                            break;
                        case 3:
                            contactSource2 = ContactSource2.LOCAL_CACHE_PLACES;
                            break;
                        case 4:
                            contactSource2 = ContactSource2.LOCAL_CACHE_PROFILE;
                            break;
                        case 5:
                            contactSource2 = ContactSource2.LOCAL_CACHE_CNAP;
                            break;
                        case 6:
                            contactSource2 = ContactSource2.LOCAL_CACHE_CEQUINT;
                            break;
                        case 7:
                            contactSource2 = ContactSource2.LOCAL_CACHE_REMOTE_OTHER;
                            break;
                        case 8:
                            contactSource2 = ContactSource2.LOCAL_CACHE_REMOTE_MANUAL;
                            break;
                        case 9:
                            contactSource2 = ContactSource2.LOCAL_CACHE_REMOTE_GOOGLE_VOICE;
                            break;
                        case 10:
                            contactSource2 = ContactSource2.LOCAL_CACHE_REMOTE_CSA;
                            break;
                        case 11:
                            contactSource2 = ContactSource2.LOCAL_CACHE_REMOTE_KNOWLEDGE_GRAPH;
                            break;
                        default:
                            contactSource2 = ContactSource2.LOCAL_CACHE_UNKNOWN;
                            break;
                    }
                    info.contactSource = contactSource2;
                    result = info;
                }
            }
        }
        return result;
    }
}
