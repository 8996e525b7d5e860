package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** SHA-256 hashing of text, for file names. */
public final class Sha256Hashing {

  private static final Sha256Hashing INSTANCE = new Sha256Hashing();

  private Sha256Hashing() {}

  /** Returns the SHA-256 hash function. */
  public static Sha256Hashing a() {
    return INSTANCE;
  }

  /** Returns the hash of {@code text} in {@code charset}, as lower-case hex. */
  public String a(CharSequence text, Charset charset) {
    try {
      byte[] digest =
          MessageDigest.getInstance("SHA-256").digest(text.toString().getBytes(charset));
      StringBuilder hex = new StringBuilder(digest.length * 2);
      for (byte b : digest) {
        hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
      }
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
