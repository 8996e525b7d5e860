/*
 * Holds the context and listening executor used for archiving voicemails; VoicemailArchiveTask
 * reads the context field directly.
 */
package unnamed;

import android.content.Context;

/** Helper class for voicemail archiving. */
public final class VisualVoicemailArchiver {

  public static final Logger5 LOG = Logger5.forClassName("com/android/dialer/app/calllog/VisualVoicemailArchiver");

  public final Context context;
  public final ListeningExecutor store;

  public VisualVoicemailArchiver(Context context, ListeningExecutor store) {
    this.context = context;
    this.store = store;
  }

}
