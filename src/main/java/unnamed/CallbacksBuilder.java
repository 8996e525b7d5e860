/*
 * Builder for AnimationCallbacks; build passes the four current fields into a new instance.
 */
package unnamed;

import java.util.Optional;

public final class CallbacksBuilder {
   private Optional onStartCallback;
   public Optional onEndCallback;
   public Optional onCancelCallback;
   /**
    * The start and repeat callbacks are private and this class has no setter for them, so a build
    * carries whatever the constructor gave them.
    */
   private Optional onRepeatCallback;

   public CallbacksBuilder() {
   }

   /**
    * The byte[] argument is ignored; this constructor starts every field as Optional.empty(),
    * while the no-argument one leaves them null.
    */
   public CallbacksBuilder(byte[] unused) {
      this.onStartCallback = Optional.empty();
      this.onEndCallback = Optional.empty();
      this.onCancelCallback = Optional.empty();
      this.onRepeatCallback = Optional.empty();
   }

   public final AnimationCallbacks build() {
      return new AnimationCallbacks(this.onStartCallback, this.onEndCallback, this.onCancelCallback, this.onRepeatCallback);
   }
}
