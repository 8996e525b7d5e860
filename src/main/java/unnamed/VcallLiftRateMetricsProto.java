/*
 * Carries one repeated field of lift-rate entries; loading the class registers the shared default
 * instance with Codec, and the operation method returns that instance, new instances, builders or
 * a parser built once and shared.
 */
package unnamed;

/**
 * Which businesses are left out of the verified-call lift-rate experiment: a list of {@link
 * LiftRateEntry} (numbers, business name, business id).
 */
public final class VcallLiftRateMetricsProto extends Codec implements MessageLiteOrBuilder {
  public static final VcallLiftRateMetricsProto DEFAULT_INSTANCE = new VcallLiftRateMetricsProto();
  private static volatile Parser PARSER;

  /**
   * Starts as the shared empty list, so a new message reads as having no entries until a list is
   * assigned.
   */
  public ProtoList entries = ProtoArrayList.EMPTY;

  private VcallLiftRateMetricsProto() {}

  // Generated-message operations, selected by number.
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // Passes LiftRateEntry.class along with the field table, the only other message class this
        // message refers to.
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", LiftRateEntry.class});
      case 3:
        return new VcallLiftRateMetricsProto();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (VcallLiftRateMetricsProto.class) {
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

  static {
    // Runs after DEFAULT_INSTANCE is assigned above, so the registered instance is never null.
    Codec.registerDefaultInstance(VcallLiftRateMetricsProto.class, DEFAULT_INSTANCE);
  }
}
