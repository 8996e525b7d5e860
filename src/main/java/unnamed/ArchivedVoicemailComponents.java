/*
 * Immutable pair holding the archived visual voicemail activity and its ClientInfoUtils
 * controller, both fixed at construction.
 */
package unnamed;

import com.android.dialer.voicemail.tab.impl.ui.ArchivedVisualVoicemailActivity;

public final class ArchivedVoicemailComponents {
  public final ClientInfoUtils controller;

  public final ArchivedVisualVoicemailActivity activity;

  public ArchivedVoicemailComponents(ArchivedVisualVoicemailActivity activity,
                                     ClientInfoUtils controller) {
    this.activity = activity;
    this.controller = controller;
  }
}
