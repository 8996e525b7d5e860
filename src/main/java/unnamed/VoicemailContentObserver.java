package unnamed;

import android.database.ContentObserver;

/** A content observer that marks the fragment's data for refresh when the content changes. */
final class VoicemailContentObserver extends ContentObserver {

  final VisualVoicemailCallLogFragment fragment;

  public VoicemailContentObserver(VisualVoicemailCallLogFragment fragment) {
    // Change callbacks are delivered on the fragment's handler.
    super(fragment.handler);
    this.fragment = fragment;
  }

  @Override
  public void onChange(boolean selfChange) {
    // Only flags a refresh. No reload happens here.
    fragment.refreshDataRequired = true;
  }
}
