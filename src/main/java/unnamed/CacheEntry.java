package unnamed;

public final class CacheEntry extends Codec implements MessageLiteOrBuilder {

  public static final CacheEntry DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public int serverPort_;
  public long cacheTime_;
  private byte memoizedIsInitialized = (byte) 2;
  public String serviceId_ = "";
  public String serviceName_ = "";
  /** As an entry of the caller ID cache: the caller information of the number. */
  public transient ContactLookupBuilder info = ContactLookupBuilder.EMPTY;
  /** As an entry of the caller ID cache: where the information came from. */
  public transient SourceType sourceType = SourceType.UNKNOWN_SOURCE_TYPE;
  public transient String sourceName = "";
  public transient long sourceId;

  static {
    CacheEntry cacheEntry = new CacheEntry();
    DEFAULT_INSTANCE = cacheEntry;
    Codec.registerDefaultInstance(CacheEntry.class, cacheEntry);
  }

  private CacheEntry() {
  }

  /** Records where the caller information came from; its source type is also kept in the info. */
  public final void setSource(SourceType sourceType, String sourceName, long sourceId) {
    this.sourceType = sourceType;
    this.sourceName = sourceName;
    this.sourceId = sourceId;
    if (info != ContactLookupBuilder.EMPTY) {
      info.sourceType = sourceType;
    }
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    int i;
    switch (methodToInvoke - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        Object[] objs = {"", "", "", ""};
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objs);
      case 3:
        return new CacheEntry();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (CacheEntry.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        if (arg == null) {
          i = 0;
        } else {
          i = 1;
        }
        memoizedIsInitialized = (byte) i;
        return null;
    }
  }
}
