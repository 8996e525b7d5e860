package unnamed;

import android.content.Context;
import android.view.View;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The view of a screen, kept for its context: a fragment records its view here once it is made,
 * and the screen's parts that only hold the context find it again.
 */
public final class ViewRegistry {
  private static final Map<Context, ViewRegistry> registries = new WeakHashMap<>();

  /** The screen's view, held weakly as it reaches the context; null until the fragment made it. */
  public WeakReference<View> view;

  private ViewRegistry() {}

  public static synchronized ViewRegistry get(Context context) {
    ViewRegistry registry = registries.get(context);
    if (registry == null) {
      registry = new ViewRegistry();
      registries.put(context, registry);
    }
    return registry;
  }
}
