/*
 * Message type with enabled and verified flags, name and label strings, and a bitField0. The
 * private constructor is reached only through the static block and method a. DEFAULT_INSTANCE is
 * registered with Codec when the class loads.
 */
package unnamed;

public final class SyncRequestProto extends Codec implements MessageLiteOrBuilder
{
  public int bitField0;
  public boolean enabled;
  public boolean verified;
  public static final SyncRequestProto DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  public String name = "";
  public String label = "";

  private SyncRequestProto() {}

  @Override
  protected final Object a(int method, Object arg) { int ordinal = method - 1;
    if (ordinal != 0) {
      if (ordinal != 2) {
        if (ordinal != 3) {
          if (ordinal != 4) {
            if (ordinal != 5) {
              if (ordinal != 6) {
                return null;
              }
              // PARSER is volatile and is rechecked under the class lock, so concurrent first
              // calls create a single DefaultParser and later calls skip the lock.
              Parser parser = PARSER;
              if (parser == null)
              {
                synchronized (SyncRequestProto.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser = new DefaultParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                  }
                }
              }
              return parser;
            }
            return DEFAULT_INSTANCE;
          }
          return new MessageBuilder(DEFAULT_INSTANCE);
        }
        return new SyncRequestProto();
      }
      Object[] fieldInfo = { "", "", "", "", "" };
      return Codec.newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
    }
    return Byte.valueOf((byte) 1);
  }

  static
  {
    DEFAULT_INSTANCE = new SyncRequestProto();
    Codec.registerDefaultInstance(SyncRequestProto.class, DEFAULT_INSTANCE);
  }
}
