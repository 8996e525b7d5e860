/*
 * Collects the ten grid model fields and builds a LegacyContactGridModel. The reference setters
 * throw NullPointerException on null and the two primitive setters box their value, so each field
 * is either unset (null) or holds a value. build() reports every unset name at once in an
 * IllegalStateException. LegacyContactGridModel.builder() sets all ten, so only a builder made
 * with new and left incomplete can fail.
 */
package unnamed;

/** Builder for {@link LegacyContactGridModel}. */

public final class LegacyContactGridModelBuilder
{
  private String callId;
  private Avatar avatar;
  private TopRow topRow;
  private CallColorScheme colorScheme;
  private MiddleRow middleRow;
  private BottomRow bottomRow;
  private DeviceNumberRow deviceNumberRow;
  /**
   * Boxed so that null can mean never set; setGraphId autoboxes.
   */
  private Integer graphId;
  private Boolean nameAmbiguous;
  private ImmutableList icons;

  public final LegacyContactGridModel build()
  {
    LegacyContactGridModel toCompose;
    String missing = "";

    if (this.callId == null)
      missing += " callId";

    if (this.avatar == null)
      missing += " avatar";

    if (this.topRow == null)
      missing += " topRow";

    if (this.middleRow == null)
      missing += " middleRow";

    if (this.bottomRow == null)
      missing += " bottomRow";

    if (this.colorScheme == null)
      missing += " colorScheme";

    if (this.deviceNumberRow == null)
      missing += " deviceNumberRow";

    if (this.graphId == null)
      missing += " graphId";

    if (this.nameAmbiguous == null)
      missing += " nameAmbiguous";

    if (this.icons == null)
      missing += " icons";

    // For example, a new builder given only a callId fails with "Missing required properties:
    // avatar topRow middleRow bottomRow colorScheme deviceNumberRow graphId nameAmbiguous icons".
    if (!missing.isEmpty())
    {
      String prop = "Missing required properties:";
      String missingProps = missing;
      String prefix = String.valueOf(prop);
      String suffix = String.valueOf(missingProps);

      if (prefix.concat(suffix).length() != 0)
        prop = prop.concat(suffix);
      else
        prop = new String(prop);

      throw new IllegalStateException(prop);
    }

    // The constructor stores these references as given; graphId and nameAmbiguous are unboxed, and
    // the checks above keep them from being null.
    toCompose = new LegacyContactGridModel(
      this.callId,
      this.avatar,
      this.topRow,
      this.middleRow,

      this.bottomRow,
      this.colorScheme,
      this.deviceNumberRow,
      this.graphId.intValue(),

      this.nameAmbiguous.booleanValue(),
      this.icons);

    return toCompose;

  }

  public final void setAvatar(Avatar avatar)
  {
    if (avatar == null)
      throw new NullPointerException("Null avatar");

    this.avatar = avatar;
  }

  public final void setBottomRow(BottomRow bottomRow)
  {
    if (bottomRow == null)
      throw new NullPointerException("Null bottomRow");

    this.bottomRow = bottomRow;
  }

  public final void setCallId(String callId)
  {
    if (callId == null)
      throw new NullPointerException("Null callId");

    this.callId = callId;
  }

  public final void setColorScheme(CallColorScheme colorScheme) {
    if (colorScheme == null)
      throw new NullPointerException("Null colorScheme");

    this.colorScheme = colorScheme;
  }

  public final void setDeviceNumberRow(DeviceNumberRow deviceNumberRow)
  {
    if (deviceNumberRow == null)
      throw new NullPointerException("Null deviceNumberRow");

    this.deviceNumberRow = deviceNumberRow;
  }

  /**
   * Takes a primitive, so any int, including 0, counts as set.
   */
  public final void setGraphId(int graphId)
  {
    this.graphId = graphId;
  }

  public final void setIcons(ImmutableList icons) {
    if (icons == null)
      throw new NullPointerException("Null icons");

    this.icons = icons;
  }

  public final void setMiddleRow(MiddleRow middleRow)
  {
    if (middleRow == null)
      throw new NullPointerException("Null middleRow");

    this.middleRow = middleRow;
  }

  /**
   * Like setGraphId, any value counts as set; false is the default from builder().
   */
  public final void setNameAmbiguous(boolean nameAmbiguous) {
    this.nameAmbiguous = nameAmbiguous;
  }

  public final void setTopRow(TopRow topRow)
  {
    if (topRow == null)
      throw new NullPointerException("Null topRow");

    this.topRow = topRow;
  }
}
