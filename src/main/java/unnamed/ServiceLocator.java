package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Several small things meet under this name. As an interface, it is a holder that serves objects
 * by type ({@link #getService}). Its statics reach the call-screening entry point of the app
 * component, copy text to the clipboard, and read the int enums of the speech messages: a message
 * stores number n for the value n + 1, and 0 stands for a number with no value.
 */
public interface ServiceLocator {

  /** The held object that is an instance of the type, or null. */
  Object getService(Class serviceClass);

  /** The call-screening entry point of the app component that the context belongs to. */
  static CallScreeningComponent get(Context context) {
    return ComponentLocator.get(context, CallScreeningComponent.class);
  }

  /** Puts the text on the clipboard as plain text. */
  static void copyToClipboard(Context context, CharSequence text) {
    ClipboardManager clipboard =
        (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
  }

  private static int valueOf(int number) {
    return number >= 0 ? number + 1 : 0;
  }

  static int typeOf(int number) {
    return valueOf(number);
  }

  /** The sender of a transcript message (2 the caller, 3 the user). */
  static int senderOf(int number) {
    return valueOf(number);
  }

  /** The status of a user message (2 in progress, 3 done). */
  static int statusOf(int number) {
    return valueOf(number);
  }

  static int getValue(int number) {
    return valueOf(number);
  }

  static int speakerRoleOf(int number) {
    return valueOf(number);
  }

  static int sourceRoleOf(int number) {
    return valueOf(number);
  }

  static int getFlagValue(int number) {
    return valueOf(number);
  }

  static int getChannelCode(int number) {
    return valueOf(number);
  }

  static int getEncodingCode(int number) {
    return valueOf(number);
  }

  static int mapChannelCount(int number) {
    return valueOf(number);
  }

  static int mapEncoding(int number) {
    return valueOf(number);
  }
}
