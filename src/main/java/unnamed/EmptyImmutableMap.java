/*
 * Keeps one shared ImmutableMap over an empty LinkedHashMap; the private constructor allows no
 * other instance.
 */
package unnamed;

import java.util.LinkedHashMap;

/** The empty {@link ImmutableMap}. */
@SuppressWarnings("rawtypes")
public final class EmptyImmutableMap<K, V> extends ImmutableMap<K, V> {

  public static final EmptyImmutableMap INSTANCE = new EmptyImmutableMap<>();

  private EmptyImmutableMap() {
    super(new LinkedHashMap<>());
  }
}
