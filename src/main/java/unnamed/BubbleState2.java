package unnamed;

/**
 * All three fields are public, boxed, and start out null.
 */
public final class BubbleState2 {

  public Integer index;
  public Boolean flag;
  public ImmutableList items;
}
