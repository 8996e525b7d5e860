package unnamed;

import java.security.MessageDigest;

/** Adds an image-load option's value to the digest of the load's cache key. */
public interface KeyDigester {
  void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
