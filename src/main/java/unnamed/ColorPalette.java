/*
 * Holds a ThemedResources reference plus three mutable counters that callers read and update
 * directly.
 */
package unnamed;

public final class ColorPalette
{
  public final ThemedResources holder;
  public int activeCount;
  public int totalCount;
  public int pendingCount;
  
  public ColorPalette(ThemedResources holder)
  {
    this.holder = holder;
  }
}
