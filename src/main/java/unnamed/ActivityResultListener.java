package unnamed;

public final class ActivityResultListener implements ActivityResultReceiver {
    private final MainActivityPeer peer;
    private final ActivityResultHandler handler;

    public ActivityResultListener(MainActivityPeer mainActivityPeer, ActivityResultHandler activityResultHandler) {
        this.peer = mainActivityPeer;
        this.handler = activityResultHandler;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainActivityPeer mainActivityPeer = this.peer;
        ActivityResultHandler activityResultHandler = this.handler;
        ActivityResultData activityResult = (ActivityResultData) obj;
        activityResultHandler.parseActivityResult(activityResult.resultCode, activityResult.data).ifPresent(new SnackbarResultConsumer(mainActivityPeer));
    }
}
