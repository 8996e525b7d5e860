package unnamed;

import android.content.Context;

/**
 * Stand-in for the promotions library's sync service: the promotions server can't be reached
 * here, so this holds only what the sync steps share, the app context and the library's logger.
 */
public final class MetricsSource {
  public static final GrowthKitLogger logger = new GrowthKitLogger();

  public final Context context;
  /** The capping entries of the shown promotions, by promotion type key. */
  public final KeyedStore cappingStore = new KeyedStore();
  /** The promotions of each account, by promotion key. */
  public final AccountStateStores promoStores = new AccountStateStores();

  /**
   * The library's sync settings ({@link SyncSettings}); none are stored in this build, so they are
   * absent and the library's default applies.
   */
  public final Maybe settings = Maybe.absent();

  public MetricsSource(Context context) {
    this.context = context;
  }

  /** Entries kept in memory by key; a put replaces the entry under the same key. */
  public static final class KeyedStore {
    private final java.util.Map<Object, Object> entries = new java.util.concurrent.ConcurrentHashMap<>();

    /** Stores all the entries; the future is done once they are stored. */
    public ListenableFuture putAll(java.util.Map map) {
      entries.putAll(map);
      return Futures.immediateFuture(null);
    }
  }

  /**
   * Applies a sync response's promotions for the account. The library's promotion store is not
   * part of this build, so nothing is kept; the future is done at once.
   */
  public ListenableFuture applyPromos(PromoSyncResponse response, String accountName) {
    return Futures.immediateFuture(null);
  }

  /** A new metadata entry for a sync request, to be filled with the account it is for. */
  public MessageBuilder newRequestBuilder() {
    return MetadataEntry.DEFAULT_INSTANCE.newBuilder();
  }

  /**
   * Syncs the account's entry with the promotions server, email included. The server can't be
   * reached in this build, so nothing is sent; the future is done at once.
   */
  public ListenableFuture syncWithEmail(MessageBuilder entry, Object options) {
    return Futures.immediateFuture(null);
  }

  /** As {@link #syncWithEmail}, without the email. */
  public ListenableFuture syncWithoutEmail(MessageBuilder entry, Object options) {
    return Futures.immediateFuture(null);
  }

  /**
   * Applies the capping rules to the promotions shown to the account. With no promotion store
   * there is nothing to cap; the future is done at once.
   */
  public ListenableFuture applyCapping(
      ListenableFuture presentedPromos, MessageBuilder request, String accountName, boolean force) {
    return Futures.immediateFuture(null);
  }
}
