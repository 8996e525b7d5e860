package unnamed;

/**
 * Turns the date group that VoicemailListUpdater stores in a voicemail row's state (the group
 * minus one, see DateGroup) into the code that a voicemail entry labels: 1 no label (unknown, or
 * not the first row of its group), 2 today, 3 yesterday, 4 older; 0 for a number it does not know.
 */
public final class CallStateHelper {
  private CallStateHelper() {}

  public static int stateCodeOf(int storedDateGroup) {
    return DateGroup.forNumber(storedDateGroup);
  }

  /** The string resource that labels a code other than 1: the call log's date header. */
  public static int stateLabel(int stateCode) {
    return stateCode == 2
        ? R.string.call_log_header_today
        : stateCode == 3 ? R.string.call_log_header_yesterday : R.string.call_log_header_older;
  }
}
