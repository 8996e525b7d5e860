package unnamed;

import java.util.function.Predicate;

/**
 * Keeps the voicemails that the tab can show: those with a call-log row and a voicemail uri to
 * play.
 */
final class VisibleEntryFilter implements Predicate<Object> {
  private final VisualVoicemailFragmentPeer peer;

  VisibleEntryFilter(VisualVoicemailFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public boolean test(Object entry) {
    VoicemailEntry voicemail = (VoicemailEntry) entry;
    return voicemail.detail != null
        && voicemail.presenceRecord != null
        && !voicemail.presenceRecord.label.isEmpty();
  }
}
