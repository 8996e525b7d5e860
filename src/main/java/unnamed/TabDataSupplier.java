package unnamed;

import java.util.Collection;

/**
 * Decides from the voicemail statuses and the call log's voicemail count whether the voicemail
 * tab shows: it does when some account reports a voicemail status, or when the call log holds a
 * voicemail.
 */
public final class TabDataSupplier {
  private final VoicemailTabImplHolder holder;

  public TabDataSupplier(VoicemailTabImplHolder holder) {
    this.holder = holder;
  }

  public Boolean apply(Object statuses, Object voicemailCount) {
    boolean hasStatus = statuses instanceof Collection && !((Collection<?>) statuses).isEmpty();
    boolean hasVoicemail =
        voicemailCount instanceof Number && ((Number) voicemailCount).intValue() > 0;
    LogBuilder logBuilder = NewVoicemailTabImpl.logger.atInfo();
    logBuilder.log("statuses present: %b, voicemails present: %b", hasStatus, hasVoicemail);
    return hasStatus || hasVoicemail;
  }
}
