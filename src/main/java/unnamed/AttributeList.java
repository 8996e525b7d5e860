/*
 * A message holding one Attribute plus a list of further entries, with Attribute.class named in
 * its description. A default instance is registered with Codec at class load, and a() answers the
 * codec's requests by operation code.
 */
package unnamed;

public final class AttributeList extends Codec
    implements MessageLiteOrBuilder {
  private AttributeList() {
    // extra_ starts as ProtoArrayList.EMPTY, while first_ stays null until it is set.
    extra_ = ProtoArrayList.EMPTY;
  }
  public int bitField0_;
  public Attribute first_;
  public ProtoList extra_;
  public static final AttributeList DEFAULT_INSTANCE;
  static {
    AttributeList defaultInstance = new AttributeList();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(
        AttributeList.class, defaultInstance);
  }
  @Override
  protected final Object a(
      int method,
      Object arg) {
    // Operation code minus one: 0 initialized state, 2 message info, 3 new instance,
    // 4 builder, 5 default instance, 6 parser; any other code stores the initialized state.
    switch (method - 1) {
      case 3: {
        return new AttributeList();
      }
      case 4: {
        // The builder is always seeded with DEFAULT_INSTANCE, whichever instance receives the
        // call.
        return new MessageBuilder(
            DEFAULT_INSTANCE);
      }
      case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            "",
            Attribute.class,
          };
          java.lang.String info = "";
          return Codec.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // PARSER is read once into a local, so the common path costs one volatile read; only a
        // null value takes the class lock.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (AttributeList.class) {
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
        return memoizedIsInitialized;
      }
      default: {
        // Because the field starts at 2, case 0 answers 2 before any store. A code such as method
        // 8 becomes case 7 and falls here, storing 0 for a null arg and 1 otherwise.
        memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
        return null;
      }
    }
  }
  private byte memoizedIsInitialized = 2;
  private static volatile Parser PARSER;
}
