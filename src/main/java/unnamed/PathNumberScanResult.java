package unnamed;

/** State of the number being read from path data. */
public final class PathNumberScanResult {
  /** Whether the number ended at a minus sign or a second dot, which starts the next number. */
  public boolean a;
}
