/*
 * Maps each phone kind to a fixed int code from 0 to 11, with UNRECOGNIZED as a marker that has no
 * usable code. getNumber and toString both throw IllegalArgumentException for UNRECOGNIZED,
 * because toString prints getNumber.
 */
package unnamed;

public enum PhoneType implements CodedEnum {
   UNKNOWN_PHONE_TYPE(0),
   HOME(1),
   WORK(2),
   MOBILE(3),
   FAX_HOME(4),
   FAX_WORK(5),
   OTHER_FAX(6),
   PAGER(7),
   WORK_MOBILE(8),
   WORK_PAGER(9),
   MAIN(10),
   OTHER(11),
   UNRECOGNIZED(-1);

   private final int value;

   private PhoneType(int value) {
      this.value = value;
   }

   @Override
   public final int getNumber() {
      if (this == UNRECOGNIZED) {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      } else {
         return this.value;
      }
   }

   @Override
   public final String toString() {
      return Integer.toString(this.getNumber());
   }

   /**
    * Inverse of getNumber for 0 to 11. Any other value, including -1, returns null rather than
    * UNRECOGNIZED; for example, forNumber(12) is null.
    */
   public static PhoneType forNumber(int value) {
      switch(value) {
      case 0:
         return UNKNOWN_PHONE_TYPE;
      case 1:
         return HOME;
      case 2:
         return WORK;
      case 3:
         return MOBILE;
      case 4:
         return FAX_HOME;
      case 5:
         return FAX_WORK;
      case 6:
         return OTHER_FAX;
      case 7:
         return PAGER;
      case 8:
         return WORK_MOBILE;
      case 9:
         return WORK_PAGER;
      case 10:
         return MAIN;
      case 11:
         return OTHER;
      default:
         return null;
      }
   }
}
