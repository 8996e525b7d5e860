package unnamed;

import java.util.List;

public final class VoicemailListMapper implements sqc {
    private final VoicemailDataServiceImpl voicemailDataServiceImpl;
    private final scb uris;

    public VoicemailListMapper(VoicemailDataServiceImpl voicemailDataServiceImpl, scb uris) {
        this.voicemailDataServiceImpl = voicemailDataServiceImpl;
        this.uris = uris;
    }

    /**
     * Runs CallLogVoicemailFinder on each element of uris. The result holds one Boolean per
     * element, in the same order, built by ResultsCollector on lightweightExecutor.
     */
    @Override
    public final sss a(Object obj) {
        VoicemailDataServiceImpl voicemailDataServiceImpl = this.voicemailDataServiceImpl;
        sbu uris = this.uris;
        List list = (List) obj;
        scb immutableList = (scb) uris.stream().map(new CallLogVoicemailFinder(voicemailDataServiceImpl)).collect(CollectorUtils.LIST_COLLECTOR);
        return rsm.n(immutableList).b(new ResultsCollector(immutableList), voicemailDataServiceImpl.lightweightExecutor);
    }
}
