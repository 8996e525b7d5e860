package unnamed;

/** A {@link BaseEncoding} over an alphabet of 2^n chars, with optional padding. */
public final class AlphabetBaseEncoding extends BaseEncoding {

  /** The alphabet. */
  public final EncodingAlphabet b;

  /** The padding char, or null for none. */
  public final Character c;

  /** The upper-case variant, once built by a caller. */
  public BaseEncoding d;

  /** The lower-case variant, once built by a caller. */
  public BaseEncoding e;

  AlphabetBaseEncoding(EncodingAlphabet alphabet, Character padding) {
    this.b = alphabet;
    this.c = padding;
  }

  /** Returns an encoding like this one over {@code alphabet}. */
  public BaseEncoding c(EncodingAlphabet alphabet) {
    return new AlphabetBaseEncoding(alphabet, c);
  }

  @Override
  public BaseEncoding i() {
    return c == null ? this : new AlphabetBaseEncoding(b, null);
  }

  @Override
  public String j(byte[] bytes) {
    int bits = b.bitsPerChar();
    int mask = b.b.length - 1;
    StringBuilder text = new StringBuilder(bytes.length * 8 / bits + 4);
    int buffer = 0;
    int buffered = 0;
    for (byte value : bytes) {
      buffer = (buffer << 8) | (value & 0xff);
      buffered += 8;
      while (buffered >= bits) {
        buffered -= bits;
        text.append(b.b[(buffer >> buffered) & mask]);
      }
    }
    if (buffered > 0) {
      text.append(b.b[(buffer << (bits - buffered)) & mask]);
    }
    if (c != null) {
      int block = blockChars(bits);
      while (text.length() % block != 0) {
        text.append(c.charValue());
      }
    }
    return text.toString();
  }

  @Override
  public boolean h(CharSequence text) {
    int length = text.length();
    if (c != null) {
      while (length > 0 && text.charAt(length - 1) == c) {
        length--;
      }
    }
    int bits = b.bitsPerChar();
    if ((long) length * bits % 8 >= bits) {
      return false;
    }
    for (int i = 0; i < length; i++) {
      if (b.indexOf(text.charAt(i)) < 0) {
        return false;
      }
    }
    return true;
  }

  /** The chars of one padded block: the fewest that hold a whole number of bytes. */
  private static int blockChars(int bits) {
    int chars = 1;
    while (chars * bits % 8 != 0) {
      chars++;
    }
    return chars;
  }
}
