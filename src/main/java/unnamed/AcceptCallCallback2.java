/*
 * Handles the result of an accept-call future. On success it tells the shared controller that the
 * action is handled; on failure it rethrows the cause wrapped in an IllegalStateException.
 */
package unnamed;

final class AcceptCallCallback2 implements FutureCallback {
    final RevelioCallController controller;

    public AcceptCallCallback2(RevelioCallController revelioCallController) {
        this.controller = revelioCallController;
    }

    @Override
    public final void onFailure(Throwable th) {
        throw new IllegalStateException("Failed to successfully accept revelio call.", th);
    }

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        this.controller.onActionHandled();
    }
}
