/*
 * Pairs a fixed ComponentBuilderFactory with a public fragment field that stays null until
 * assigned.
 */
package unnamed;

public final class FragmentHolder {


  public FragmentHolder(ComponentBuilderFactory componentBuilderFactory) {
    this.component = componentBuilderFactory;
  }

  public Fragment2 fragment;
  public final ComponentBuilderFactory component;
}
