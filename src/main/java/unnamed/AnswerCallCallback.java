package unnamed;

/**
 * Callback for the answer future. It runs on the executor given to addCallback.
 */
final class AnswerCallCallback implements sry {
   @Override
   public final void a(Throwable t) {
      // A failed answer is rethrown, never swallowed.
      throw new IllegalStateException("Failed to successfully accept revelio call.", t);
   }

   @Override
   public final void b(Object result) {
      InCallPresenter.getInstance().bringToForeground(false);
   }
}
