/*
 * Message class for an RTT transcript, holding presence bits, an id, a timestamp, a number and a
 * list of RttTranscriptEntry values. One default instance is built in the static block and
 * registered. The dispatch method a returns, by number, the pieces the base Codec asks for. Call
 * ensureEntriesMutable before changing entries.
 */
package unnamed;

/** Model class for saving information about an RTT transcript. */
public final class RttTranscript extends Codec implements MessageLiteOrBuilder {
  public static final RttTranscript DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public int presenceBits;
  public String id = "";
  public long timestamp;
  public String number = "";
  public ProtoList entries = ProtoArrayList.EMPTY;

  static {
    RttTranscript defaultInstance = new RttTranscript();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(RttTranscript.class, defaultInstance);
  }

  private RttTranscript() {}

  @Override
  protected final Object a(int method, Object arg) {
    Object result;
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
      {
        Object[] objects = {"", "", "", "", "", RttTranscriptEntry.class};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        result = new RttTranscript();
        break;
      case 4:
        result = new MessageBuilder(DEFAULT_INSTANCE);
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        // The parser is built lazily with double-checked locking on the class; PARSER is volatile,
        // so a published parser is seen fully built.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (RttTranscript.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }

        return parser;
      default:
        result = null;
    }

    return result;
  }

  /**
   * entries starts as the shared ProtoArrayList.EMPTY; a copy is made only when the current list
   * is not modifiable, so a list that already is stays as it is.
   */
  public final void ensureEntriesMutable() {
    ProtoList currentEntries = this.entries;
    if (!currentEntries.isModifiable()) {
      this.entries = mutableCopy(currentEntries);
    }
  }

}
