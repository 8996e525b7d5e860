/*
 * Takes the map from entries to lookup values, removes duplicate values, and queries the lookup
 * history once for each distinct value through PhoneLookupQuery.
 */
package unnamed;

final class LookupValuesFunction implements AsyncFunction {
    private final VoicemailDataServiceImpl voicemailDataServiceImpl;

    public LookupValuesFunction(VoicemailDataServiceImpl voicemailDataServiceImpl) {
        this.voicemailDataServiceImpl = voicemailDataServiceImpl;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return CollectionFutures.transformAll(ImmutableSet.copyOf(((ImmutableMap) obj).values()), new PhoneLookupQuery(this.voicemailDataServiceImpl));
    }
}
