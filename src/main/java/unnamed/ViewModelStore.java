package unnamed;

import java.util.HashMap;

/**
 * The view models kept for an activity across a configuration change, by key; cleared (each one
 * told so) when the activity finishes for good.
 */
public final class ViewModelStore {
  private final HashMap<String, ViewModel> values = new HashMap<>();

  public ViewModel get(String key) {
    return values.get(key);
  }

  /** Keeps the view model under the key; one that it replaces is cleared. */
  public void put(String key, ViewModel model) {
    ViewModel old = values.put(key, model);
    if (old != null && old != model) {
      old.a();
    }
  }

  public void clear() {
    for (ViewModel model : values.values()) {
      model.a();
    }
    values.clear();
  }
}
