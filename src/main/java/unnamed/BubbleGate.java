package unnamed;

/** Says whether a feature is on. Features gated by it are offered only while it is enabled. */
@FunctionalInterface
public interface BubbleGate {
  boolean isEnabled();
}
