/*
 * Reads firstTimeCallerType as a CallerType, and falls back to NOT_SET_BY_USER when the stored
 * number matches no constant.
 */
package unnamed;

public final class UserOptionDecoder implements Function {

  public static final Function INSTANCE = new UserOptionDecoder();

  private UserOptionDecoder() {
  }

  @Override
  public final Object apply(Object obj) {
    CallerType callerType = CallerType.forNumber(((RevelioSettings) obj).firstTimeCallerType);
    if (callerType == null) {
      callerType = CallerType.NOT_SET_BY_USER;
    }
    return callerType;
  }
}
