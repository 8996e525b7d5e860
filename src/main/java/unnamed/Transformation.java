package unnamed;

import java.security.MessageDigest;

/**
 * Changes a loaded image before it is shown (a bitmap transformation is one); it names itself in
 * the disk cache key, so transformed results are cached apart from the originals.
 */
public interface Transformation {
  void updateDiskCacheKey(MessageDigest messageDigest);
}
