/*
 * A message with encoding, length, chunked, offset and final values plus two strings, used as the
 * type of Envelope's details_ field. Its default instance is registered with Codec in the static
 * block. The codec then obtains everything else through a().
 */
package unnamed;

public final class Payload extends Codec
    implements MessageLiteOrBuilder {
  private Payload() {
    // contentType_ and charset_ start empty; the numeric and boolean fields start at 0 and false.
    contentType_ = "";
    charset_ = "";
  }
  public int bitField0_;
  public int encoding_;
  public int length_;
  public boolean chunked_;
  public long offset_;
  public boolean final_;
  public String contentType_;
  public String charset_;
  public static final Payload DEFAULT_INSTANCE;
  static {
    Payload defaultInstance = new Payload();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(
        Payload.class, defaultInstance);
  }
  @Override
  protected final Object a(
      int method,
      Object arg) {
    // Operation code minus one: 0 initialized state, 2 message info, 3 new instance,
    // 4 builder, 5 default instance, 6 parser.
    switch (method - 1) {
      case 3: {
        return new Payload();
      }
      case 4: {
        return new MessageBuilder(
            DEFAULT_INSTANCE);
      }
      case 2: {
          // Nine entries, of which only the third, EncodingVerifier.INSTANCE, is not a string.
          java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            EncodingVerifier.INSTANCE,
            "",
            "",
            "",
            "",
            "",
            "",
          };
          java.lang.String info = "";
          return Codec.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // The parser is created lazily under the class lock. The volatile PARSER lets later
        // callers see it without locking.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (Payload.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new DefaultParser(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case 0: {
        // No cached flag here: case 0 answers 1 for every instance.
        return (byte) 1;
      }
      default: {
        return null;
      }
    }
  }
  private static volatile Parser PARSER;
}
