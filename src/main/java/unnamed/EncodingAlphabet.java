package unnamed;

/** The alphabet of a {@link BaseEncoding}: a name and the chars, one per digit value. */
public final class EncodingAlphabet {

  /** The name, for messages. */
  public final String a;

  /** The chars; the length is a power of two. */
  public final char[] b;

  public EncodingAlphabet(String name, char[] chars) {
    this.a = name;
    this.b = chars;
  }

  /** Whether any char is an ASCII lower-case letter. */
  public boolean d() {
    for (char c : b) {
      if (AsciiStrings.isLowerCase(c)) {
        return true;
      }
    }
    return false;
  }

  /** Whether any char is an ASCII upper-case letter. */
  public boolean e() {
    for (char c : b) {
      if (AsciiStrings.isUpperCase(c)) {
        return true;
      }
    }
    return false;
  }

  /** Returns the value of {@code c}, or -1 if it is not in the alphabet. */
  int indexOf(char c) {
    for (int i = 0; i < b.length; i++) {
      if (b[i] == c) {
        return i;
      }
    }
    return -1;
  }

  int bitsPerChar() {
    return Integer.numberOfTrailingZeros(b.length);
  }
}
