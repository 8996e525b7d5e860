/*
 * Value object around one Optional phone account handle; equality, hash and text form all come
 * from that handle alone.
 */
package unnamed;

import java.util.Optional;

public final class ActiveCallInfo {
   /**
    * Left null by the no-argument constructor; equals and hashCode call methods on it, so it must
    * be set before either is used.
    */
   public Optional phoneAccountHandle;

   public ActiveCallInfo() {
   }

   public ActiveCallInfo(Optional phoneAccountHandle) {
      this.phoneAccountHandle = phoneAccountHandle;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      }
      if(other instanceof ActiveCallInfo) {
         ActiveCallInfo otherInfo = (ActiveCallInfo)other;
         return this.phoneAccountHandle.equals(otherInfo.phoneAccountHandle);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Example: an empty Optional hashes to 0, so the result is 0 ^ 1000003 = 1000003.
      return this.phoneAccountHandle.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      String handle = String.valueOf(this.phoneAccountHandle);
      // The 35 covers the 34-character prefix and the closing brace; the handle's text length is
      // added to that.
      StringBuilder builder = new StringBuilder(String.valueOf(handle).length() + 35);
      String prefix = "ActiveCallInfo{phoneAccountHandle=";
      builder.append(prefix);
      String finalString = builder.append(handle).append("}").toString();
      return finalString;
   }
}
