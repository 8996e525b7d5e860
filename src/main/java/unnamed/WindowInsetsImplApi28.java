/*
 * Insets wrapper that adds the platform display cutout calls, available from API level 28, to the
 * API 21 base. Equality and hashing go to the wrapped platform WindowInsets; the cutout is wrapped
 * in DisplayCutoutCompat, or null when the platform reports none, and consuming it returns a new
 * WindowInsetsCompat around the platform's result.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

class WindowInsetsImplApi28 extends WindowInsetsApi21Impl {
   public WindowInsetsImplApi28(WindowInsetsCompat compat, WindowInsets insets) {
      super(compat, insets);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WindowInsetsImplApi28)) {
         return false;
      } else {
         WindowInsetsImplApi28 otherImpl = (WindowInsetsImplApi28)other;
         WindowInsets insets = this.platformInsets;
         WindowInsets otherInsets = otherImpl.platformInsets;
         return Objects.equals(insets, otherInsets);
      }
   }

   @Override
   public final int hashCode() {
      return this.platformInsets.hashCode();
   }

   @Override
   public final DisplayCutoutCompat getDisplayCutout() {
      DisplayCutout cutout = this.platformInsets.getDisplayCutout();
      DisplayCutoutCompat result;
      if (cutout == null) {
         result = null;
      } else {
         result = new DisplayCutoutCompat(cutout);
      }

      return result;
   }

   @Override
   public final WindowInsetsCompat consumeDisplayCutout() {
      WindowInsets consumed = this.platformInsets.consumeDisplayCutout();
      return WindowInsetsCompat.toWindowInsetsCompat(consumed);
   }
}
