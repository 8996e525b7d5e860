package unnamed;

/** Reads the action chosen for private or hidden callers from the stored settings. */
public final class PrivateCallerActionReader implements Function {
  public static final Function INSTANCE = new PrivateCallerActionReader();

  private PrivateCallerActionReader() {}

  @Override
  public final Object apply(Object obj) {
    CallerType callerType = CallerType.forNumber(((RevelioSettings) obj).privateOrHiddenCallerType);
    if (callerType == null) {
      callerType = CallerType.NOT_SET_BY_USER;
    }
    return callerType;
  }
}
