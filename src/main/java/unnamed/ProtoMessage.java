/*
 * A generated protocol buffer message with four string fields, a count and two booleans; the
 * strings start empty and the rest at Java defaults. The Codec runtime reaches it through a, and a
 * single default instance is registered with Codec when the class loads.
 */
package unnamed;

public final class ProtoMessage extends Codec implements MessageLiteOrBuilder {

  public String label;
  public String description;
  public String e;
  public String g;
  public int count;
  public boolean hasDefault;
  public boolean f;

  private ProtoMessage() {
    // Proto field defaults
    label = "";
    description = "";
    e = "";
    g = "";
  }

  public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

  private static volatile Parser PARSER;

  @Override
  protected Object a(int method, Object arg) {
    // The method number is shifted down by one before the switch: a(7, null) reaches case 6 and
    // returns the parser, and a number without a case gives null.
    switch (method - 1) {
      case 3:
        // new instance
        return new ProtoMessage();
      case 4:
        // builder
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        // default instance
        return DEFAULT_INSTANCE;
      case 2:
        // message info
        Object[] objects = {
          "", "", "", "", "", "", ""
        };
        return Codec.newMessageInfo(
            DEFAULT_INSTANCE,
            "",
            objects);
      case 0:
        // initialization state
        return (byte) 1;
      case 6:
        // parser
        Parser parser = PARSER;
        // The volatile field and the second read under the class lock make concurrent first
        // callers share one parser.
        if (parser == null) {
          synchronized (ProtoMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    return null;
  }

  static {
    Codec.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
  }
}
