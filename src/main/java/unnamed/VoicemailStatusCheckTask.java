package unnamed;

import java.util.concurrent.Callable;

/** Task that checks the voicemail status on the fragment. */
final class VoicemailStatusCheckTask implements Callable<Void> {

  private final VisualVoicemailCallLogFragment fragment;

  public VoicemailStatusCheckTask(VisualVoicemailCallLogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Void call() {
    // Returns null only to satisfy Callable<Void>. The check yields no value.
    fragment.checkVoicemailStatus();
    return null;
  }
}
