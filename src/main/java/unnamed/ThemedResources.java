/*
 * Loads everything from one Context: its Resources, a ColorPaletteMatcher obtained through
 * CoordinatorProvider, and two typed arrays with fixed resource ids. Everything except the
 * Resources is exposed as fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

/** Holds the resources and typed arrays loaded from a given {@link Context}. */
public final class ThemedResources {
  private final Resources resources;
  public final Context context;
  public final ColorPaletteMatcher component;
  public final TypedArray firstAttrs;
  public final TypedArray secondAttrs;

  public ThemedResources(Context context) {
    this.resources = context.getResources();
    this.context = context;
    // The lookup result is cast to CoordinatorProvider, so the context must supply one for
    // construction to succeed.
    this.component = ((CoordinatorProvider) ComponentLocator.get(context, CoordinatorProvider.class))
        .getComponent();
    this.firstAttrs = this.resources.obtainTypedArray(2130903043);
    this.secondAttrs = this.resources.obtainTypedArray(2130903044);
  }
}
