/*
 * Message with a single int mode field, built on Codec. NonZeroPredicate goes into its message
 * info and accepts only values that FeatureModes.fromNumber maps to non-zero.
 */
package unnamed;

public final class FeatureState extends Codec
        implements MessageLiteOrBuilder {
  public static final FeatureState defaultInstance = new FeatureState();
  public int presenceBits;
  public int mode;

  private FeatureState() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg1) {
    // Dispatches on methodToInvoke minus one; numbers outside 1 to 7 return null.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {
                "",
                "",
                NonZeroPredicate.INSTANCE
        };
        return Codec.newMessageInfo(defaultInstance,
                "", objects);
      case 3:
        return new FeatureState();
      case 4:
        return new MessageBuilder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        // Double-checked locking on the volatile PARSER field, so at most one DefaultParser is
        // stored.
        Parser parser2 = PARSER;
        if (parser2 == null) {
          synchronized (FeatureState.class) {
            parser2 = PARSER;
            if (parser2 == null) {
              parser2 = new DefaultParser(defaultInstance);
              PARSER = parser2;
            }
          }
        }
        return parser2;
      default:
        return null;
    }
  }

  private static volatile Parser PARSER;

  static {
    Codec.registerDefaultInstance(FeatureState.class, defaultInstance);
  }

}
