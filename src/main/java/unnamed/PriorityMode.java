package unnamed;

/** How a pack registry orders the packs it keeps. */
public enum PriorityMode {
  DEFAULT
}
