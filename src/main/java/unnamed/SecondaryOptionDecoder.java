/*
 * Reads privateOrHiddenCallerType as a CallerType, and returns NOT_SET_BY_USER when the stored
 * number matches no constant.
 */
package unnamed;

public final class SecondaryOptionDecoder implements Function {

  public static final Function INSTANCE = new SecondaryOptionDecoder();

  private SecondaryOptionDecoder() {
  }

  @Override
  public final Object apply(Object obj) {
    CallerType callerType = CallerType.forNumber(((RevelioSettings) obj).privateOrHiddenCallerType);
    if (callerType == null) {
      callerType = CallerType.NOT_SET_BY_USER;
    }
    return callerType;
  }
}
