/*
 * Describes a call's recorded audio as a message with no declared fields, and serves Codec like
 * the other messages, through a switch on the request number.
 */
package unnamed;

/** A protocol message describing a call's recorded audio, handed to the post-call survey. */
public final class AudioDescriptor extends Codec implements MessageLiteOrBuilder {
  public static final AudioDescriptor DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  static {
    AudioDescriptor instance = new AudioDescriptor();
    DEFAULT_INSTANCE = instance;
    Codec.registerDefaultInstance(AudioDescriptor.class, instance);
  }

  private AudioDescriptor() {}

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // Passes null rather than an object array, as the class declares no fields.
        return Codec.newMessageInfo(DEFAULT_INSTANCE, "", null);
      case 3:
        return new AudioDescriptor();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (AudioDescriptor.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        // Request 2, and any number outside 1 to 7, falls through to null.
        return null;
    }
  }
}
