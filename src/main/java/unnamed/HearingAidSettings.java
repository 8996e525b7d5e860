package unnamed;

import android.content.Context;

public final class HearingAidSettings {

  public final Context context;
  public final TaskExecutor executor;

  public HearingAidSettings(Context context, TaskExecutor executor) {
    this.context = context;
    this.executor = executor;
  }
}
