package unnamed;

public final class FlushFunction implements AsyncFunction {
    private final VoicemailDataServiceImpl voicemailDataServiceImpl;

    public FlushFunction(VoicemailDataServiceImpl voicemailDataServiceImpl) {
        this.voicemailDataServiceImpl = voicemailDataServiceImpl;
    }

    /**
     * Notifies listeners whatever the count is, then returns ImmediateFuture.NULL without waiting on anything.
     */
    @Override
    public final ListenableFuture apply(Object obj) {
        VoicemailDataServiceImpl voicemailDataServiceImpl = this.voicemailDataServiceImpl;
        Integer num = (Integer) obj;
        voicemailDataServiceImpl.notifyListeners();
        return ImmediateFuture.NULL;
    }
}
