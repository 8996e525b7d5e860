/*
 * Shared stateless Function that turns an Inhibitor's int code into a name string.
 */
package unnamed;

import java.util.function.Function;

final class StatusNameFunction implements Function {
  static final Function INSTANCE;
  
  private StatusNameFunction() {
  }
  
  @Override
  public final Object apply(Object p1) {
    String str;
    int i = ((Inhibitor) p1).getCode();
    // Codes 1, 2, 3, 100001 and 100002 have names; any other nonzero code gives the string "null",
    // and code 0 makes apply throw a NullPointerException.
    switch (i) {
      case 1:
        str = "UNKNOWN";
        break;
      case 2:
        str = "LEGACY_REVELIO";
        break;
      case 3:
        str = "REVELIO_UI_SHOWING";
        break;
      case 100001:
        str = "TEST_HIGH_PRIORITY";
        break;
      case 100002:
        str = "TEST_LOW_PRIORITY";
        break;
      default:
        str = "null";
        break;
    }
    if (i != 0) {
      return str;
    }
    throw null;
  }
  
  static {
    StatusNameFunction statusNameFunction = new StatusNameFunction();
    INSTANCE = statusNameFunction;
  }
}
