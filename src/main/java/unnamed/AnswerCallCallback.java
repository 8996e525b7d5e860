/*
 * Callback for an answer future: success brings the in-call UI to the foreground, and failure is
 * rethrown as an IllegalStateException that wraps the cause.
 */
package unnamed;

final class AnswerCallCallback implements FutureCallback {
   @Override
   public final void onFailure(Throwable t) {
      throw new IllegalStateException("Failed to successfully accept revelio call.", t);
   }

   @Override
   public final void onSuccess(Object result) {
      InCallPresenter.getInstance().bringToForeground(false);
   }
}
