package unnamed;

/**
 * Turns a status code of the native recognizer (0 is success) into the numbering the recognizer
 * checks use: 1 is success, 0 is a code it does not know.
 */
public final class RecognizerStatus {
  /** The highest status code the native recognizer reports. */
  private static final int MAX_NATIVE_STATUS = 15;

  private RecognizerStatus() {}

  public static int forNumber(int nativeStatus) {
    return nativeStatus >= 0 && nativeStatus <= MAX_NATIVE_STATUS ? nativeStatus + 1 : 0;
  }
}
