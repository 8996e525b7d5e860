/*
 * Creates a String array of the requested length, serving as the toArray generator when
 * ContactsPreferredSimDataSource maps its projection.
 */
package unnamed;

import java.util.function.IntFunction;

final class StringArrayFactory2 implements IntFunction<String[]> {
  static final IntFunction<String[]> INSTANCE = new StringArrayFactory2();

  private StringArrayFactory2() {}

  @Override
  public final String[] apply(int i) {
    ImmutableMap columnAliases = ContactsPreferredSimDataSource.columnAliases;
    return new String[i];
  }
}
