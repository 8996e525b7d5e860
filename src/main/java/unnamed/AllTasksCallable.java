package unnamed;

import java.util.List;

public final class AllTasksCallable implements AsyncCallable {
    private final VoicemailDataServiceImpl voicemailDataServiceImpl;
    private final List futures;

    public AllTasksCallable(VoicemailDataServiceImpl voicemailDataServiceImpl, List futures) {
        this.voicemailDataServiceImpl = voicemailDataServiceImpl;
        this.futures = futures;
    }

    /**
     * Listeners are notified before the loop. Futures.getDone is called on each entry in list order, and the
     * first exception stops the loop and propagates.
     */
    @Override
    public final ListenableFuture call() throws Exception {
        VoicemailDataServiceImpl voicemailDataServiceImpl = this.voicemailDataServiceImpl;
        List list = this.futures;
        voicemailDataServiceImpl.notifyListeners();
        for (ListenableFuture future : (List<ListenableFuture>) list) {
            Futures.getDone(future);
        }
        return ImmediateFuture.NULL;
    }
}
