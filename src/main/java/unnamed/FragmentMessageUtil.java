package unnamed;

import android.os.Bundle;

/** Hands a fragment its proto message argument, kept serialized in the fragment's arguments. */
public final class FragmentMessageUtil {
  /** The argument key the message is kept under. */
  public static final String ARGUMENT_KEY = "TIKTOK_FRAGMENT_ARGUMENT";

  private FragmentMessageUtil() {}

  public static void putMessage(Fragment2 fragment, Codec message) {
    Bundle arguments = fragment.getArguments();
    if (arguments == null) {
      arguments = new Bundle();
    }
    arguments.putByteArray(ARGUMENT_KEY, message.toByteArray());
    fragment.setArguments(arguments);
  }

  /** The message that {@link #putMessage} kept in the fragment's arguments, or the default one. */
  public static <T extends Codec> T getMessage(Fragment2 fragment, T defaultInstance) {
    Bundle arguments = fragment.getArguments();
    byte[] data = arguments == null ? null : arguments.getByteArray(ARGUMENT_KEY);
    if (data == null) {
      return defaultInstance;
    }
    try {
      return Codec.parseFrom(defaultInstance, data);
    } catch (ProtoParseException e) {
      throw new IllegalStateException("unreadable fragment argument", e);
    }
  }
}
