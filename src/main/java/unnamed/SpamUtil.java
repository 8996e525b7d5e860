package unnamed;

/**
 * The call info lookup service's GetCallInfo method descriptor (made once by the caller), and
 * the int enum of lookup flags: a message stores number n for the value n + 1, 0 for none.
 */
public final class SpamUtil {
  public static volatile MethodDescriptor callInfoMethod;

  private SpamUtil() {}

  public static int flagsOf(int number) {
    return number >= 0 ? number + 1 : 0;
  }
}
