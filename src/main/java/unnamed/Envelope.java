/*
 * A message whose fields hold many of the other message types here, among them SessionInfo,
 * Snapshot, Report, Wrapper, Payload, ErrorDetail and Timing, beside version, kind and flag
 * values. Its default instance is registered with Codec at class load, and a() dispatches the
 * codec's requests by operation code.
 */
package unnamed;

public final class Envelope extends Codec
    implements MessageLiteOrBuilder {
  private Envelope() {
    ProtoArrayList empty = ProtoArrayList.EMPTY;
  }
  public int bitField0_;
  public int version_;
  public int kind_;
  public SessionInfo session_;
  public long flag_;
  public Interval info_;
  public Flag2 status_;
  public RecipientInfo recipient_;
  public Position meta_;
  public Snapshot snapshot_;
  public ErrorDetail error_;
  public Report trace_;
  public Wrapper wrapper_;
  public SenderInfo sender_;
  public Payload details_;
  public Timing timing_;
  public static final Envelope DEFAULT_INSTANCE;
  static {
    Envelope defaultInstance = new Envelope();
    DEFAULT_INSTANCE = defaultInstance;
    Codec.registerDefaultInstance(
        Envelope.class, defaultInstance);
  }
  @Override
  protected final Object a(
      int method,
      Object arg) {
    // Operation code minus one: 0 initialized state, 2 message info, 3 new instance,
    // 4 builder, 5 default instance, 6 parser.
    switch (method - 1) {
      case 3: {
        return new Envelope();
      }
      case 4: {
        return new MessageBuilder(
            DEFAULT_INSTANCE);
      }
      case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
          };
          java.lang.String info = "";
          // Each call builds a new sixteen-entry array and asks Codec.newMessageInfo again;
          // nothing is cached on this side.
          return Codec.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser parser = PARSER;
        // A single parser per class is kept: the volatile field is checked before and again inside
        // the lock on Envelope.class.
        if (parser == null) {
          synchronized (Envelope.class) {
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
        // Unlike Attribute, this type caches no initialized flag: case 0 always answers 1, so
        // every instance counts as initialized.
        return (byte) 1;
      }
      default: {
        // Every other code, including method 2 (case 1), returns null and changes no state.
        return null;
      }
    }
  }
  private static volatile Parser PARSER;
}
