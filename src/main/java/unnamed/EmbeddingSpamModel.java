package unnamed;

import android.content.Context;

/** Holds the lazily loaded embedding spam model. */
public final class EmbeddingSpamModel {

  public final Lazy modelSupplier;
  public final Context context;

  public EmbeddingSpamModel(Context context) {
    // The provider reads context only in get(), which memoize defers past construction; the model
    // is mapped once.
    modelSupplier = Suppliers.memoize(new ModelBufferProvider(this));
    this.context = context;
  }
}
