package unnamed;

/** Reads the action chosen for first-time callers from the stored settings. */
public final class FirstTimeCallerActionReader implements Function {
  public static final Function INSTANCE = new FirstTimeCallerActionReader();

  private FirstTimeCallerActionReader() {}

  @Override
  public final Object apply(Object obj) {
    CallerType callerType = CallerType.forNumber(((RevelioSettings) obj).firstTimeCallerType);
    if (callerType == null) {
      callerType = CallerType.NOT_SET_BY_USER;
    }
    return callerType;
  }
}
