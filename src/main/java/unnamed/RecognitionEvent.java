/*
 * Holds a result message, a partial result message and the int bitField0. It creates and registers
 * a shared default instance with Codec on class load and serves Codec's requests through a.
 */
package unnamed;

/** One event of the native recognizer: a final result, or a partial one (has-bits 4 and 8). */
public final class RecognitionEvent extends Codec implements MessageLiteOrBuilder {
  public static final RecognitionEvent DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public int bitField0;
  public RecognitionResult result;
  public PartialResult partialResult;

  static {
    RecognitionEvent defaultInstance = new RecognitionEvent();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(RecognitionEvent.class, defaultInstance);
  }

  private RecognitionEvent() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
      case 3:
        return new RecognitionEvent();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The volatile field is read once, and the class lock is taken only while it is still
        // empty. The field is read again under the lock, so racing first callers create one parser
        // and later callers skip the lock.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (RecognitionEvent.class) {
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
