/*
 * Turns an activity result into an optional snackbar. The result's a and b fields go to
 * parseActivityResult as result code and data, and SnackbarResultConsumer shows any SnackbarConfig
 * returned through the peer.
 */
package unnamed;

public final class ActivityResultListener implements ActivityResultCallback {
    private final MainActivityPeer peer;
    private final ActivityResultHandler handler;

    public ActivityResultListener(MainActivityPeer mainActivityPeer, ActivityResultHandler activityResultHandler) {
        this.peer = mainActivityPeer;
        this.handler = activityResultHandler;
    }

    @Override
    public final void a(Object obj) {
        MainActivityPeer mainActivityPeer = this.peer;
        ActivityResultHandler activityResultHandler = this.handler;
        ActivityResult activityResult = (ActivityResult) obj;
        // An empty Optional from the handler means no snackbar is shown.
        activityResultHandler.parseActivityResult(activityResult.a, activityResult.b).ifPresent(new SnackbarResultConsumer(mainActivityPeer));
    }
}
