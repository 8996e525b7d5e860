package unnamed;

import android.content.Context;

/**
 * The library factory of the {@link mjo} binding (SwitchingProvider id 151). The library is not part
 * of this build, so it makes none.
 */
public final class mjn {
  private mjn() {}

  public static mjo a(Context context, Maybe executor) {
    throw new UnsupportedOperationException("The library that makes this binding is not part of this build");
  }
}
