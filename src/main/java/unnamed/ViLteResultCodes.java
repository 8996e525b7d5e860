package unnamed;

/**
 * The names of the result codes of a ViLTE availability check: 1 SUCCESS, 2 NO_CALLLOG_PERMISSION,
 * 3 UNKNOWN_ERROR (the names {@link ViLteStatusCreator} reads back).
 */
public final class ViLteResultCodes {
  private ViLteResultCodes() {}

  public static String toName(int code) {
    switch (code) {
      case 1:
        return "SUCCESS";
      case 2:
        return "NO_CALLLOG_PERMISSION";
      case 3:
        return "UNKNOWN_ERROR";
      default:
        return "null";
    }
  }
}
