package unnamed;

import android.content.Context;

/** Stand-in for the builder of an {@link amn}: name {@link #b} and callback {@link #c}. */
public final class amm {
  private final Context context;
  public String b;
  public aml c;

  amm(Context context) {
    this.context = context;
  }

  /** Builds; the callback is required. */
  public amn a() {
    if (c == null) {
      throw new IllegalArgumentException("Must set a callback to create the configuration.");
    }
    return new amn(context, b, c);
  }
}
