package unnamed;

import java.util.function.Supplier;

/**
 * The spam flags, at their defaults since no flag server is read: same-prefix call logging is
 * off, and ignores no leading digits.
 */
public final class SpamFlags {
  public static final Supplier<Boolean> enableSamePrefixLogging = () -> false;
  public static final Supplier<Integer> samePrefixIgnoreLength = () -> 0;

  private SpamFlags() {}
}
