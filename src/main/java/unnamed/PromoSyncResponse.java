/*
 * Holds the capping entries of each promotion type in typeEntries, next to an int of bits. Loading
 * the class registers the default instance with Codec, and a answers Codec's numbered requests,
 * making the parser on first use.
 */
package unnamed;

/** The growth server's answer to a promo sync: the capping entries of each promotion type. */
public final class PromoSyncResponse extends Codec implements MessageLiteOrBuilder {
  public static final PromoSyncResponse DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public int bitField0;
  /**
   * Each new response shares the unmodifiable EMPTY list, so typeEntries is never null. Adding
   * entries needs a mutable copy first, because EMPTY throws on any change.
   */
  public ProtoList typeEntries = ProtoArrayList.EMPTY;

  static {
    PromoSyncResponse defaultInstance = new PromoSyncResponse();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(PromoSyncResponse.class, defaultInstance);
  }

  private PromoSyncResponse() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // TypeEntry.class is passed with the field info, naming the class of the entries held in
        // typeEntries.
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", TypeEntry.class});
      case 3:
        return new PromoSyncResponse();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Only the first caller, or callers racing at the start, take the lock. The second read
        // inside it ensures a single parser is stored.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (PromoSyncResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        return null;
    }
  }
}
