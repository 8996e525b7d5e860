package unnamed;

import java.util.Collections;

/** Holds the provider of an empty set, for a multibound set that no module contributes to. */
public final class tyg {

  public static final uzm a = Collections::emptySet;

  private tyg() {}
}
