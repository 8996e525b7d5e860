package unnamed;

import android.content.Context;

/** Supplies the context it was made with. */
final class ContextSupplier implements Lazy {
  private final Context context;

  public ContextSupplier(Context context) {
    this.context = context;
  }

  @Override
  public Object get() {
    return context;
  }
}
