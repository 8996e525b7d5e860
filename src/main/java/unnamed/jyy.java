package unnamed;

import com.android.incallui.callscreen.impl.storage.database.TranscriptDatabase;

/**
 * A binding of the app component (SwitchingProvider id 96). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class jyy {
  public final ListeningScheduledExecutorService lightweightExecutor;
  public final ListeningScheduledExecutorService backgroundExecutor;
  public final TranscriptDatabase database;
  public final jwc coValue;
  public final ekc iGValue;

  public jyy(
      ListeningScheduledExecutorService lightweightExecutor,
      ListeningScheduledExecutorService backgroundExecutor,
      TranscriptDatabase database,
      jwc coValue,
      ekc iGValue) {
    this.lightweightExecutor = lightweightExecutor;
    this.backgroundExecutor = backgroundExecutor;
    this.database = database;
    this.coValue = coValue;
    this.iGValue = iGValue;
  }
}
