package unnamed;

import java.util.List;

/** A list of key and value pairs of flags. */
public final class StringPairList {
  public final List<StringPairMessage> entries;

  public StringPairList(List<StringPairMessage> entries) {
    this.entries = entries;
  }
}
