package unnamed;

import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the loader library's LoaderManager, under the name the build gave it: the loaders
 * of one fragment or activity, by id.
 */
public final class SupportLoaderManager {
  private static final String TAG = "LoaderManager";
  private static final Map<Object, SupportLoaderManager> MANAGERS = new WeakHashMap<>();

  /** The entries of the loaders, by id (the library's LoaderViewModel). */
  public final Entries a = new Entries();

  private SupportLoaderManager() {}

  /**
   * getInstance: the loader manager of the owner, made on first use; its loaders are destroyed
   * with the owner.
   */
  public static SupportLoaderManager a(Object owner) {
    synchronized (MANAGERS) {
      SupportLoaderManager manager = MANAGERS.get(owner);
      if (manager == null) {
        manager = new SupportLoaderManager();
        MANAGERS.put(owner, manager);
        if (owner instanceof LifecycleOwner) {
          // The loaders' callbacks reach their owner, which the weak key alone would never let go.
          SupportLoaderManager destroyed = manager;
          ((LifecycleOwner) owner).getLifecycle().addObserver((source, event) -> {
            if (event == LifecycleEvent.ON_DESTROY) {
              synchronized (MANAGERS) {
                MANAGERS.remove(owner);
              }
              for (int i = 0; i < destroyed.a.loaders.size(); i++) {
                destroyed.a.loaders.valueAt(i).k(true);
              }
            }
          });
        }
      }
      return manager;
    }
  }

  /** Whether the loader manager logs at the level. */
  public static boolean b(int level) {
    return Log.isLoggable(TAG, level);
  }

  /**
   * initLoader: starts the id's loader, or keeps the one that runs, gives it the new callbacks in
   * place of the old and hands them its data.
   */
  public void d(int id, SupportLoaderCallbacks callbacks) {
    checkMainThread();
    if (a.e) {
      throw new IllegalStateException("Called while creating a loader");
    }
    SupportLoaderInfo info = a.d(id);
    if (info == null) {
      e(id, callbacks, null);
    } else {
      info.setCallbacks(callbacks);
    }
  }

  /**
   * createAndInstallLoader: makes the id's loader through the callbacks, in place of the one that
   * was there (already destroyed by the caller), and starts it.
   */
  public void e(int id, SupportLoaderCallbacks callbacks, SupportLoader previous) {
    checkMainThread();
    SupportLoader loader;
    try {
      a.e = true;
      loader = callbacks.a();
      if (loader == null) {
        throw new IllegalArgumentException("Object returned from onCreateLoader must not be null");
      }
    } finally {
      a.e = false;
    }
    SupportLoaderInfo info = new SupportLoaderInfo(id, loader, callbacks);
    SupportLoaderInfo prior = a.d(id);
    if (prior != null) {
      // The restarted loader's data stays shown until the new loader's data replaces it.
      info.data = prior.data;
    }
    a.loaders.put(id, info);
    loader.startLoading();
  }

  private static void checkMainThread() {
    if (Looper.getMainLooper() != Looper.myLooper()) {
      throw new IllegalStateException("Loaders must be managed on the main thread");
    }
  }

  /** The loader entries of a manager. */
  public static final class Entries {
    final SparseArray<SupportLoaderInfo> loaders = new SparseArray<>();
    /** Whether a loader is being created right now. */
    public boolean e;

    /** The entry of the id, or null. */
    public SupportLoaderInfo d(int id) {
      return loaders.get(id);
    }
  }
}
