/*
 * Message type with a featureType and a verified field, their presence bits kept in bitField0_,
 * and a shared default instance registered with Codec when the class loads. The a method
 * dispatches on methodToInvoke minus one: 0 gives byte 1, 2 gives message info checked by the
 * FeatureType verifier, 3 a new instance, 4 a builder, 5 the default instance, 6 the shared
 * parser; 1 and any other value give null.
 */
package unnamed;

public final class SpamFeatureMetadata extends Codec implements MessageLiteOrBuilder {
  public static final SpamFeatureMetadata DEFAULT_INSTANCE = new SpamFeatureMetadata();
  public int bitField0_;
  public int featureType;
  public boolean verified;
  private static volatile Parser PARSER;

  static {
    Codec.registerDefaultInstance(SpamFeatureMetadata.class, DEFAULT_INSTANCE);
  }

  private SpamFeatureMetadata() {
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg1) {
    byte b0 = 1;
    switch (methodToInvoke - 1) {
      case 0:
        return b0;
      case 1:
        return null;
      case 2:
        return Codec.newMessageInfo(SpamFeatureMetadata.DEFAULT_INSTANCE,
                "", new Object[]{"", "", "", FeatureType.getVerifier()});
      case 3:
        return new SpamFeatureMetadata();
      case 4:
        return new MessageBuilder(SpamFeatureMetadata.DEFAULT_INSTANCE);
      case 5:
        return SpamFeatureMetadata.DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: PARSER is volatile and is read again under the class lock, so
        // the parser is created at most once and every thread sees the one stored.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (SpamFeatureMetadata.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new DefaultParser(SpamFeatureMetadata.DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
        }
        return parser;
    }
    return null;
  }
}
