/*
 * Holds a priority and a timeout as a message record, with NetworkTypeVerifier2 passed in its
 * field-info array. The default instance is registered at class load. The dispatch in a supplies
 * field info, instances, builders, the default, or a parser created on first use.
 */
package unnamed;

public final class RequestOptions extends Codec implements MessageLiteOrBuilder {

  public static final RequestOptions DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public int priority_;
  /**
   * Starts at -1 rather than 0 in every instance, including the default instance.
   */
  public int timeoutMs_ = -1;

  static {
    RequestOptions requestOptions = new RequestOptions();
    DEFAULT_INSTANCE = requestOptions;
    Codec.registerDefaultInstance(RequestOptions.class, requestOptions);
  }

  private RequestOptions() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objs = {"", "", NetworkTypeVerifier2.INSTANCE};
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objs);
      case 3:
        return new RequestOptions();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (RequestOptions.class) {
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
