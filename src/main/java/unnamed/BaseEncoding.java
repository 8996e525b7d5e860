package unnamed;

/** A binary-to-text encoding. */
public abstract class BaseEncoding {

  /** Base 64 with the standard alphabet and '=' padding. */
  public static final BaseEncoding g =
      new AlphabetBaseEncoding(
          new EncodingAlphabet(
              "base64()",
              "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray()),
          '=');

  /** Base 16 with upper-case digits. */
  public static final BaseEncoding h = new AlphabetBaseEncoding(new EncodingAlphabet("base16()", "0123456789ABCDEF".toCharArray()), null);

  /** Returns {@code bytes} as text. */
  public abstract String j(byte[] bytes);

  /** Whether {@code text} is a valid encoding. */
  public abstract boolean h(CharSequence text);

  /** Returns this encoding without padding. */
  public abstract BaseEncoding i();
}
