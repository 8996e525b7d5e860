/*
 * Adds caller information to a list of voicemail entries. Each distinct entry gets a contact
 * lookup, each lookup value is then queried in the lookup history, and the resulting map is folded
 * back into the list in its original order.
 */
package unnamed;

import java.util.List;

final class ContactsFetchFunction implements AsyncFunction {
    private final VoicemailDataServiceImpl voicemailDataServiceImpl;

    public ContactsFetchFunction(VoicemailDataServiceImpl voicemailDataServiceImpl) {
        this.voicemailDataServiceImpl = voicemailDataServiceImpl;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        VoicemailDataServiceImpl voicemailDataServiceImpl = this.voicemailDataServiceImpl;
        List list = (List) obj;
        // The country ISO is read once here and shared by every per-entry lookup.
        String countryIso = CountryIsoUtil.getCurrentCountryIso(voicemailDataServiceImpl.context);
        // ImmutableSet.copyOf collapses duplicate entries before the lookups start.
        ListenableFuture lookups = CollectionFutures.transformAll(ImmutableSet.copyOf(list), new PhoneLookupFunction(voicemailDataServiceImpl, countryIso));
        // Chain order: history query for each lookup value, then pairing of each entry with its
        // CallerIdResponse, then the rebuilt list, all on the lightweight executor.
        return FutureTransforms.transform(FutureTransforms.transform(FutureTransforms.transformAsync(lookups, new LookupValuesFunction(voicemailDataServiceImpl), voicemailDataServiceImpl.lightweightExecutor), new LookupMapFunction(lookups), voicemailDataServiceImpl.lightweightExecutor), new VoicemailListUpdater(list), voicemailDataServiceImpl.lightweightExecutor);
    }
}
