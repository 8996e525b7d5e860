/*
 * Reads and unboxes ContentProviderResult.count so that batch results can be summed into a total
 * of affected rows.
 */
package unnamed;

import android.content.ContentProviderResult;

import java.util.function.ToIntFunction;

final class ContentResultCounter implements ToIntFunction {
  static final ToIntFunction COUNT_EXTRACTOR;

  static {
    COUNT_EXTRACTOR = new ContentResultCounter();
  }

  private ContentResultCounter() {}

  @Override
  public final int applyAsInt(final Object o) {
    return ((ContentProviderResult)o).count;
  }
}
