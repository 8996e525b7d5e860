package unnamed;

/** When a registered pack is loaded: by default on first use. */
public enum LoadPolicy {
  DEFAULT
}
