package unnamed;

/** The spam protection service's GetCallerInfo method descriptor, made once by the caller. */
public final class SpamServiceMethods {
  public static volatile MethodDescriptor callerInfoMethod;

  private SpamServiceMethods() {}
}
