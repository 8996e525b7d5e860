/*
 * Holds one request's proto type, time, status code and detail, plus a repeated list of cache
 * entries; the field-info array names CacheEntry.class and StateVerifier. The default instance is
 * registered at class load. The dispatch in a returns field info, instances, builders, the
 * default, or a parser created once under the class lock.
 */
package unnamed;

public final class RequestRecord extends Codec
    implements MessageLiteOrBuilder {

  public static final RequestRecord DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public int protoType_;
  public long requestTime_;
  public int statusCode_;
  public RequestDetail detail_;
  private byte memoizedIsInitialized = 2;
  /**
   * Every new instance starts with the shared ProtoArrayList.EMPTY.
   */
  public ProtoList cacheEntries_ = ProtoArrayList.EMPTY;

  static {
    RequestRecord requestRecord = new RequestRecord();
    DEFAULT_INSTANCE = requestRecord;
    Codec.registerDefaultInstance(RequestRecord.class, requestRecord);
  }

  private RequestRecord() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    int i;
    switch (methodToInvoke - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        Object[] objs = {
          "",
          "",
          "",
          CacheEntry.class,
          "",
          StateVerifier.INSTANCE,
          ""};
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objs);
      case 3:
        return new RequestRecord();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (RequestRecord.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        // A null arg stores 0 and anything else stores 1; request 1 then returns that value.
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
