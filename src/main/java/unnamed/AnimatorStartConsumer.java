/*
 * Binds one Animator; accept casts its argument to Consumer and feeds it that Animator, so a
 * non-Consumer argument throws ClassCastException.
 */
package unnamed;

import android.animation.Animator;

import java.util.function.Consumer;

public final class AnimatorStartConsumer implements Consumer {
   private final Animator animator;

   public AnimatorStartConsumer(Animator animator) {
      this.animator = animator;
   }

   @Override
   public final void accept(Object callback) {
      Animator target = this.animator;
      ((Consumer)callback).accept(target);
   }
}
