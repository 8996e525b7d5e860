package unnamed;

import java.util.List;

public final class FlushTasks implements sqb {
    private final VoicemailDataServiceImpl voicemailDataServiceImpl;
    private final List futures;

    public FlushTasks(VoicemailDataServiceImpl voicemailDataServiceImpl, List futures) {
        this.voicemailDataServiceImpl = voicemailDataServiceImpl;
        this.futures = futures;
    }

    /**
     * Listeners are notified before the loop. ssn.t is called on each entry in list order, and the
     * first exception stops the loop and propagates.
     */
    @Override
    public final sss a() throws Exception {
        VoicemailDataServiceImpl voicemailDataServiceImpl = this.voicemailDataServiceImpl;
        List list = this.futures;
        voicemailDataServiceImpl.notifyListeners();
        for (sss future : (List<sss>) list) {
            ssn.t(future);
        }
        return ssp.a;
    }
}
