/*
 * Checks, in parallel for each Optional in uris, whether the call log has a matching voicemail.
 * Once every check has succeeded, it yields the Booleans in the order of uris.
 */
package unnamed;

import java.util.List;

public final class VoicemailListMapper implements AsyncFunction {
    private final VoicemailDataServiceImpl voicemailDataServiceImpl;
    private final ImmutableList uris;

    public VoicemailListMapper(VoicemailDataServiceImpl voicemailDataServiceImpl, ImmutableList uris) {
        this.voicemailDataServiceImpl = voicemailDataServiceImpl;
        this.uris = uris;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        VoicemailDataServiceImpl voicemailDataServiceImpl = this.voicemailDataServiceImpl;
        ImmutableCollection uris = this.uris;
        // The results depend only on uris, not on the incoming list.
        List list = (List) obj;
        ImmutableList immutableList = (ImmutableList) uris.stream().map(new CallLogVoicemailFinder(voicemailDataServiceImpl)).collect(CollectorUtils.LIST_COLLECTOR);
        // whenAllSucceed holds ResultsCollector back until every check has finished, so its
        // unwrapping never meets a pending future.
        return FutureTransforms.whenAllSucceed(immutableList).call(new ResultsCollector(immutableList), voicemailDataServiceImpl.lightweightExecutor);
    }
}
