package unnamed;

public final class CacheEntry extends Codec implements MessageLiteOrBuilder {

  public static final CacheEntry DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public int serverPort_;
  public long cacheTime_;
  private byte memoizedIsInitialized = (byte) 2;
  public String serviceId_ = "";
  public String serviceName_ = "";

  static {
    CacheEntry cacheEntry = new CacheEntry();
    DEFAULT_INSTANCE = cacheEntry;
    Codec.registerDefaultInstance(CacheEntry.class, cacheEntry);
  }

  private CacheEntry() {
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
