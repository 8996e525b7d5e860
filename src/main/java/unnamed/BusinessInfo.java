/*
 * Holds a business's name, id and list of phone numbers, and answers the Codec base through a()
 * for each method code. The static block registers the default instance at class load.
 */
package unnamed;

/** A protocol message (phoneNumbers, businessName, businessId): a business and its numbers. */
public final class BusinessInfo extends Codec implements MessageLiteOrBuilder {
  public static final BusinessInfo DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public int bitField0;
  public ProtoList phoneNumbers = ProtoArrayList.EMPTY;
  public String businessName = "";
  public String businessId = "";

  static {
    BusinessInfo instance = new BusinessInfo();
    DEFAULT_INSTANCE = instance;
    Codec.registerDefaultInstance(BusinessInfo.class, instance);
  }

  private BusinessInfo() {}

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
      case 3:
        return new BusinessInfo();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      // The parser is made once. The volatile read skips the lock after the first call. The second
      // read under the lock stops two racing threads from each creating a parser.
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (BusinessInfo.class) {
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
