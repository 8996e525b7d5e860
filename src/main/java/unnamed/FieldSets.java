package unnamed;

/** Three sets built together by {@link FieldSetBuilder}. */
public final class FieldSets {
  public final ImmutableSet first;
  public final ImmutableSet second;
  public final ImmutableSet third;

  public FieldSets(ImmutableSet first, ImmutableSet second, ImmutableSet third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
