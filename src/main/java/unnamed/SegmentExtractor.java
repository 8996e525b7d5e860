/*
 * Maps an entry such as "xx/123" to its second slash-separated segment, "123"; Iterators.get
 * throws when there is no second segment.
 */
package unnamed;

import java.util.function.Function;

final class SegmentExtractor implements Function {
  static final Function INSTANCE = new SegmentExtractor();

  private SegmentExtractor() {}

  @Override
  public final Object apply(Object obj) {
    String str = (String) obj;
    // Second '/'-separated segment of the entry.
    return (String) Iterators.get(Splitter.on('/').split(str), 1);
  }
}
