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
}
