/*
 * Holds the context whose content resolver the hearing aid reader and writer use, and the executor
 * the reader runs on.
 */
package unnamed;

import android.content.Context;

public final class HearingAidSettings {

  public final Context context;
  public final ListeningExecutorService executor;

  public HearingAidSettings(Context context, ListeningExecutorService executor) {
    this.context = context;
    this.executor = executor;
  }
}
