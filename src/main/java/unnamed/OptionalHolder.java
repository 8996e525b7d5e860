/*
 * Mutable holder of an Optional; the byte[] constructor starts it empty, the other constructor
 * leaves it null.
 */
package unnamed;

import java.util.Optional;

public final class OptionalHolder {
   public Optional value;

   public OptionalHolder() {
   }

   public OptionalHolder(byte[] unused) {
      this.value = Optional.empty();
   }
}
