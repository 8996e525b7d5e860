/*
 * Value holder that pairs a call URI with an optional phone number, and builds equality, hashing
 * and a readable string from both fields.
 */
package unnamed;

import android.net.Uri;

final class CallInfo2 {
   public Uri callUri;
   private String phoneNumber;

   public CallInfo2() {
   }

   /**
    * Rejects a null URI at once; the phone number may be null. equals and hashCode dereference
    * callUri, and only this constructor checks it.
    */
   public CallInfo2(Uri callUri, String phoneNumber) {
      if(callUri == null) {
         throw new NullPointerException("Null callUri");
      } else {
         this.callUri = callUri;
         this.phoneNumber = phoneNumber;
      }
   }

   public final boolean equals(Object obj) {
      boolean result;
      if(obj == this) {
         result = true;
      } else {
         if(obj instanceof CallInfo2) {
            CallInfo2 other = (CallInfo2)obj;
            // Two objects are equal only when their URIs match and their numbers are either both
            // null or equal by value.
            if(this.callUri.equals(other.callUri)) {
               String phone = this.phoneNumber;
               String otherPhone = other.phoneNumber;
               if(phone == null) {
                  if(otherPhone == null) {
                     return true;
                  }
               } else if(phone.equals(otherPhone)) {
                  return true;
               }
            }
         }

         result = false;
      }

      return result;
   }

   public final int hashCode() {
      // The URI hash is XORed with 1000003 and then multiplied by it, and the number's hash is
      // XORed in. A null number adds 0, so equal objects hash alike.
      int uriHash = this.callUri.hashCode();
      int hash = 1000003 * (uriHash ^ 1000003);
      String phone = this.phoneNumber;
      int phoneHash;
      if(phone == null) {
         phoneHash = 0;
      } else {
         phoneHash = phone.hashCode();
      }

      return hash ^ phoneHash;
   }

   public final String toString() {
      String uri = String.valueOf(this.callUri);
      String phone = this.phoneNumber;
      // The capacity is the 32 fixed characters (17 + 14 + 1) plus both values. A null number
      // prints and counts as the four letters of "null".
      return (new StringBuilder(uri.length() + 32 + String.valueOf(phone).length())).append("CallInfo{callUri=").append(uri).append(", phoneNumber=").append(phone).append("}").toString();
   }
}
