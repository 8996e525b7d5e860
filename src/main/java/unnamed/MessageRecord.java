/*
 * Carries a message record: priority, state and kind codes, expiry, timestamp and update times,
 * nested source and details, and title and description strings. It keeps a memoized initialization
 * byte that a both reports and overwrites. DEFAULT_INSTANCE is registered with Codec at class
 * load, and the parser is created once on demand.
 */
package unnamed;

public final class MessageRecord extends
        Codec implements
        MessageLiteOrBuilder {
  private MessageRecord() {
    // Loads the shared empty list constant
    ProtoArrayList emptyList = ProtoArrayList.EMPTY;
  }
  public int priority;
  public int state;
  public long expiry;
  public ProcessStats source;
  public int kind;
  public long timestamp;
  public MessageDetails details;
  public long updated;
  /**
   * Holds 2 until the default branch first stores 0 or 1.
   */
  private byte memoizedIsInitialized = 2;
  public String title_ = "";
  public String description_ = "";
  public static final MessageRecord DEFAULT_INSTANCE;
  static {
    MessageRecord defaultInstance = new MessageRecord();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(
      MessageRecord.class, defaultInstance);
  }

  // Operation codes of the message runtime, offset by one
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 3: {
        return new MessageRecord();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 4: {
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      case 2: {
          Object[] objects = new Object[] {
            "",
            "",
            MessageState.verifier(),
            "",
            MessageState.verifier(),
            "",
            "",
            "",
            "",
            "",
            "",
            "",
          };
          String info = "";
          return Codec.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (MessageRecord.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case 0: {
        // Returns the stored byte boxed, so the result may be 2, 0 or 1.
        return memoizedIsInitialized;
      }
      default: {
        // Any code without its own case, such as method 2, lands here: a null arg stores 0, and
        // any other arg stores 1.
        memoizedIsInitialized = arg == null ?
            (byte) 0 : (byte) 1;
        return null;
      }
    }
  }

  private static volatile Parser PARSER;
}
