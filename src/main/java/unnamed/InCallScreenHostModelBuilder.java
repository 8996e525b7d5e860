/*
 * Mutable holder for the two model fields, filled by InCallScreenHostModelFactory before building.
 */
package unnamed;

public final class InCallScreenHostModelBuilder {
  public String callId;
  public InCallScreenType selectedScreenKey;

  public InCallScreenHostModelBuilder() {}
}
