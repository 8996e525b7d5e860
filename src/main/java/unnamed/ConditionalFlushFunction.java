/*
 * Takes a count and does nothing when it is zero or negative; otherwise it notifies the service's
 * listeners and returns the service's refresh future.
 */
package unnamed;

public final class ConditionalFlushFunction implements AsyncFunction {
    private final VoicemailDataServiceImpl voicemailDataServiceImpl;

    public ConditionalFlushFunction(VoicemailDataServiceImpl voicemailDataServiceImpl) {
        this.voicemailDataServiceImpl = voicemailDataServiceImpl;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        VoicemailDataServiceImpl voicemailDataServiceImpl = this.voicemailDataServiceImpl;
        if (((Integer) obj).intValue() <= 0) {
            return ImmediateFuture.NULL;
        }
        // Listeners are notified before refresh is called, not after it completes.
        voicemailDataServiceImpl.notifyListeners();
        return voicemailDataServiceImpl.refresh();
    }
}
