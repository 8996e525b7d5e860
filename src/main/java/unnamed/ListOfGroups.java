/*
 * Keeps a ProtoList field as a Codec message; a answers Codec's numbered requests and builds the
 * parser only once.
 */
package unnamed;

public final class ListOfGroups extends Codec implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final ListOfGroups DEFAULT_INSTANCE = new ListOfGroups();

  /**
   * New instances share ProtoArrayList.EMPTY until the field is reassigned.
   */
  public ProtoList entries = ProtoArrayList.EMPTY;

  static {
    Codec.registerDefaultInstance(ListOfGroups.class, DEFAULT_INSTANCE);
  }

  private ListOfGroups() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    // Request 2 and unmatched requests return null.
    int methodIndex = methodToInvoke - 1;
    if (methodIndex == 0) {
      return (byte) 1;
    }
    if (methodIndex == 2) {
      // NestedMessageGroup.class is passed alongside one string to Codec.newMessageInfo.
      Object[] objects = {"", NestedMessageGroup.class,};
      return Codec.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }
    if (methodIndex == 3) {
      return new ListOfGroups();
    }
    if (methodIndex == 4) {
      return new MessageBuilder(DEFAULT_INSTANCE);
    }
    if (methodIndex == 5) {
      return DEFAULT_INSTANCE;
    }
    if (methodIndex != 6) {
      return null;
    }
    Parser parser = PARSER;
    if (parser == null) {
      // Re-checking under the class lock keeps racing first calls from storing two parsers.
      synchronized (ListOfGroups.class) {
        parser = PARSER;
        if (parser == null) {
          parser = new DefaultParser(DEFAULT_INSTANCE);
          PARSER = parser;
        }
      }
    }
    return parser;
  }
}
