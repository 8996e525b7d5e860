package unnamed;

import android.os.Looper;

/**
 * Run by the no-argument constructors of the injected fragments, which the fragment framework
 * calls when it re-creates them: fragments belong to the main thread, so one made elsewhere fails
 * at once rather than later in its lifecycle.
 */
public final class FragmentInitializer {
  private FragmentInitializer() {}

  /** Checks that the fragment is being constructed on the main thread. */
  public static void f() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Fragments must be created on the main thread");
    }
  }
}
