package unnamed;

import java.util.function.Supplier;

/**
 * The feature flags the in-call and monitoring code reads, at their defaults since no flag server
 * is read.
 */
public class FeatureFlags {
  /** Whether the network capture sanitizer is used as is. */
  public final boolean enabled;
  /** Whether crash metrics are switched off. */
  public final boolean disabled;
  /** Whether the RTT chat offers quick reply buttons. */
  public final Supplier<Boolean> rttQuickReplies;

  public FeatureFlags() {
    this(false, false, () -> true);
  }

  public FeatureFlags(boolean enabled, boolean disabled, Supplier<Boolean> rttQuickReplies) {
    this.enabled = enabled;
    this.disabled = disabled;
    this.rttQuickReplies = rttQuickReplies;
  }

  /** Writes out pending flag changes; these flags are fixed, so there are none. */
  public final void flush() {}
}
