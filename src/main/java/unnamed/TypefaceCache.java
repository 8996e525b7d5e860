package unnamed;

import android.graphics.Typeface;
import android.util.LruCache;

/** The typefaces made from font resources, by resource and style, keeping the ones used last. */
public final class TypefaceCache extends LruCache<String, Typeface> {
  public TypefaceCache(int maxSize) {
    super(maxSize);
  }
}
