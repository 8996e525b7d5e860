/*
 * Function that maps a File result to the PathCache entry for its absolute path.
 */
package unnamed;

import java.io.File;

final class CachePathMapper implements Function {

  private final PathCache cache;

  public CachePathMapper(PathCache cache) {
    this.cache = cache;
  }

  @Override
  public Object apply(Object unused) {
    return cache.forPath(((File) unused).getAbsolutePath());
  }
}
