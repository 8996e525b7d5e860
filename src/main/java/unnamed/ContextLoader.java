package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.concurrent.Callable;

/** Loads the context's default shared preferences, which reads them from disk. */
final class ContextLoader implements Callable {
  private final Context context;

  public ContextLoader(Context context) {
    this.context = context;
  }

  @Override
  public Object call() {
    return PreferenceManager.getDefaultSharedPreferences(context);
  }
}
