/*
 * Value object holding four optional animation callbacks: start, end, cancel and repeat.
 * newBuilder hands out a CallbacksBuilder whose four fields start empty, and equality and hashing
 * compare all four fields.
 */
package unnamed;

import java.util.Optional;

public final class AnimationCallbacks {
   public Optional onStartCallback;
   public Optional onEndCallback;
   public Optional onCancelCallback;
   public Optional onRepeatCallback;

   /**
    * Leaves all four fields null; equals and hashCode call methods on them, so they must be set
    * first.
    */
   public AnimationCallbacks() {
   }

   public AnimationCallbacks(Optional onStartCallback, Optional onEndCallback, Optional onCancelCallback, Optional onRepeatCallback) {
      this.onStartCallback = onStartCallback;
      this.onEndCallback = onEndCallback;
      this.onCancelCallback = onCancelCallback;
      this.onRepeatCallback = onRepeatCallback;
   }

   public static CallbacksBuilder newBuilder() {
      // Passing null selects the byte[] constructor, which sets every field to Optional.empty().
      return new CallbacksBuilder(null);
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      }
      if(other instanceof AnimationCallbacks) {
         AnimationCallbacks otherCallbacks = (AnimationCallbacks)other;
         // Every one of the four must match; a single differing callback makes the objects
         // unequal.
         if(this.onStartCallback.equals(otherCallbacks.onStartCallback) && this.onEndCallback.equals(otherCallbacks.onEndCallback)
               && this.onCancelCallback.equals(otherCallbacks.onCancelCallback) && this.onRepeatCallback.equals(otherCallbacks.onRepeatCallback)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Each field's hash is XORed into the running value, which is then multiplied by 1000003, in
      // the order start, end, cancel, repeat; with all four empty, each hashes to 0 and the result
      // is 1000003 to the fourth power, wrapped to 32 bits.
      return (((this.onStartCallback.hashCode() ^ 1000003) * 1000003 ^ this.onEndCallback.hashCode()) * 1000003 ^ this.onCancelCallback.hashCode()) * 1000003 ^ this.onRepeatCallback.hashCode();
   }

   @Override
   public final String toString() {
      String onStart = String.valueOf(this.onStartCallback);
      String onEnd = String.valueOf(this.onEndCallback);
      String onCancel = String.valueOf(this.onCancelCallback);
      String onRepeat = String.valueOf(this.onRepeatCallback);
      int onStartLength = String.valueOf(onStart).length();
      int onEndLength = String.valueOf(onEnd).length();
      int onCancelLength = String.valueOf(onCancel).length();
      int onRepeatLength = String.valueOf(onRepeat).length();
      // The 81 is the total length of the five fixed pieces: 26 for "Callbacks{onStartCallback=",
      // 16, 19 and 19 for the three separators, and 1 for the closing brace.
      return new StringBuilder(onStartLength + 81 + onEndLength + onCancelLength + onRepeatLength).append("Callbacks{onStartCallback=")
            .append(onStart).append(", onEndCallback=").append(onEnd).append(", onCancelCallback=").append(onCancel)
            .append(", onRepeatCallback=").append(onRepeat).append("}").toString();
   }
}
