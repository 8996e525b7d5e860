package unnamed;

/** How garbage collection treats the files of a pack. */
public enum GcPolicy {
  DEFAULT
}
