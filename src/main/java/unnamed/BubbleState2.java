/*
 * Mutable holder for a per-page button count, a potential-emergency flag and a button list.
 */
package unnamed;

public final class BubbleState2 {

  public Integer numVisibleButtonPerPage;
  public Boolean isPotentialEmergencyCall;
  public ImmutableList buttonList;
}
