/*
 * Holds app, CPU and SDK cost values with an event name and source, as a message record. Its
 * default instance is registered when the class loads. The dispatch in a returns field info, fresh
 * instances, builders, the default, or the parser, which is created once under the class lock.
 */
package unnamed;

public final class TimingRecord extends Codec implements MessageLiteOrBuilder {

  public static final TimingRecord DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public long appCost_;
  public long cpuCost_;
  public String eventName_ = "";
  public int eventSource_;
  public long sdkCost_;

  static {
    TimingRecord timingRecord = new TimingRecord();
    DEFAULT_INSTANCE = timingRecord;
    Codec.registerDefaultInstance(TimingRecord.class, timingRecord);
  }

  private TimingRecord() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objs = {"", "", "", "", ""};
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objs);
      case 3:
        return new TimingRecord();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (TimingRecord.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      // Request 2 and any other unlisted request return null without side effects.
      default:
        return null;
    }
  }
}
