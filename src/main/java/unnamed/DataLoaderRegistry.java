package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The image loaders by the model they load and the data they give; a loader is built by its
 * factory when asked for.
 */
public final class DataLoaderRegistry {

  private static final class Entry {
    final Class<?> modelClass;
    final Class<?> dataClass;
    final DataLoaderFactory factory;

    Entry(Class<?> modelClass, Class<?> dataClass, DataLoaderFactory factory) {
      this.modelClass = modelClass;
      this.dataClass = dataClass;
      this.factory = factory;
    }
  }

  private final List<Entry> entries = new ArrayList<>();

  public synchronized void append(
      Class<?> modelClass, Class<?> dataClass, DataLoaderFactory factory) {
    entries.add(new Entry(modelClass, dataClass, factory));
  }

  /** Builds the first loader registered for the model and data classes. */
  public DataLoader buildModelLoader(Class<?> modelClass, Class<?> dataClass) {
    Entry found = null;
    synchronized (this) {
      for (Entry entry : entries) {
        if (entry.modelClass.isAssignableFrom(modelClass)
            && dataClass.isAssignableFrom(entry.dataClass)) {
          found = entry;
          break;
        }
      }
    }
    if (found == null) {
      throw new IllegalArgumentException(
          "No loader for " + modelClass.getName() + " to " + dataClass.getName());
    }
    return found.factory.build(this);
  }
}
