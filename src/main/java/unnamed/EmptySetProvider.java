package unnamed;

import java.util.Collections;

/** Holds the provider of an empty set, for a multibound set that no module contributes to. */
public final class EmptySetProvider {

  public static final BindingProvider a = Collections::emptySet;

  private EmptySetProvider() {}
}
