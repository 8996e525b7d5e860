/*
 * Success callback for a boolean outcome. A false result opens an alert dialog on the peer's
 * activity with a fixed message resource, and true does nothing.
 */
package unnamed;

public final class ErrorDialogListener implements SuccessCallback {
    private final MainActivityPeer peer;

    public ErrorDialogListener(MainActivityPeer mainActivityPeer) {
        this.peer = mainActivityPeer;
    }

    @Override
    public final void onSuccess(Object obj) {
        MainActivityPeer mainActivityPeer = this.peer;
        // Unboxing requires the result to be a non-null Boolean.
        if (!((Boolean) obj).booleanValue()) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(mainActivityPeer.activity);
            alertDialogBuilder.setMessage(2132017770);
            alertDialogBuilder.show();
        }
    }
}
