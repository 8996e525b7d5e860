/*
 * Holds one boolean, checkDirty, as a lite message, and bit 1 of bitField marks that field as set.
 * The static block creates the single default instance and registers it with Codec. a() then hands
 * out that instance, fresh instances, builders and a shared parser on request.
 */
package unnamed;

public final class AnnotatedCallLogRefreshRequest extends Codec implements MessageLiteOrBuilder {
  public static final AnnotatedCallLogRefreshRequest DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public int bitField;
  public boolean checkDirty;

  static {
    AnnotatedCallLogRefreshRequest defaultInstance = new AnnotatedCallLogRefreshRequest();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(AnnotatedCallLogRefreshRequest.class, defaultInstance);
  }

  private AnnotatedCallLogRefreshRequest() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
      // The operation code is shifted down by one before the switch, and any code without a case
      // yields null.
      switch (methodToInvoke - 1) {
          case 0: return (byte) 1;
          case 2:
              Object[] objectInfoFields = {"", ""};
              return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objectInfoFields);
          case 3:
              return new AnnotatedCallLogRefreshRequest();
          case 5:
              return DEFAULT_INSTANCE;
          case 6:
              // Double-checked locking on the class: PARSER is volatile, so once one thread
              // publishes the parser, later calls return it without taking the lock.
              Parser parser = PARSER;
              if (parser == null) {
                  synchronized (AnnotatedCallLogRefreshRequest.class) {
                      parser = PARSER;
                      if (parser == null) {
                          parser = new DefaultParser(DEFAULT_INSTANCE);
                          PARSER = parser;
                      }
                  }
              }
              return parser;
          case 4:
              return new MessageBuilder(DEFAULT_INSTANCE);
          default:
              return null;
      }
  }
}
