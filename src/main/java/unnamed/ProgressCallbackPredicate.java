package unnamed;

/**
 * FloatPredicate that hands every progress value to its callback and always answers false.
 */
final class ProgressCallbackPredicate implements FloatPredicate {
   private final FloatConsumer callback;

   public ProgressCallbackPredicate(FloatConsumer callback) {
      this.callback = callback;
   }

   @Override
   public final boolean advance(float progress) {
      this.callback.accept(progress);
      return false;
   }
}
