package unnamed;

import android.content.Context;

/**
 * The process-wide context that flags are read in: the application context and the suppliers of
 * the flags' sources. It is set once, before the first flag is read.
 */
public final class FlagContext {
  public static final Object lock = new Object();
  /** The source used when no other is given: none. */
  public static final Lazy defaultSupplier = () -> null;
  public static volatile FlagContext instance;
  /** Set once a flag has been read; the context can no longer be set after that. */
  public static volatile boolean flagRead;

  public final Context context;
  public final Lazy sourceSupplier;
  public final Lazy contextSupplier;

  public FlagContext(Context context, Lazy sourceSupplier, Lazy contextSupplier) {
    this.context = context;
    this.sourceSupplier = sourceSupplier;
    this.contextSupplier = contextSupplier;
  }
}
