/*
 * Creates DrawableIcon instances, fetching a Context from the stored provider on each call. The
 * provider is null-checked at construction, and the context it returns is null-checked before each
 * icon is built.
 */
package unnamed;

import android.content.Context;

/**
 * A factory for creating {@link DrawableIcon} instances from a {@link Context} provider.
 */
public final class DrawableIconFactory {

  public DrawableIconFactory(BindingProvider context) {
    checkNotNull(context);
    this.contextProvider = context;
  }

  private static void checkNotNull(Object reference) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: 1");
    }
  }

  DrawableIcon createDrawable(int drawableRes, float sizeRatio) {
    // The provider's result is cast to Context; another type throws ClassCastException.
    Context context = (Context) contextProvider.a();
    checkNotNull(context);
    return new DrawableIcon(
        context,
        drawableRes,
        sizeRatio);
  }

  private final BindingProvider contextProvider;
}
