/*
 * Gathers the settings used to build Superpacks: the Android context, three priority sets and a
 * registry map, a concurrency limit of 1 and a cache size of 32 by default, and the default job
 * targets.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class SuperpackConfig {
  public final Context context;
  public final PrioritySet listeners = new PrioritySet();
  public final PrioritySet cache = new PrioritySet();
  public final PrioritySet pool = new PrioritySet();
  public final Map registry = new HashMap();
  public int maxConcurrency = 1;
  public int cacheSize = 32;
  public final ImmutableList callbacks = JobTarget.DEFAULT_TARGETS;
  public SuperpackConfig(Context context) {
    this.context = context;
  }
  public final void addListener(PackListener listener) {
    listeners.insert(listener);
  }
}
