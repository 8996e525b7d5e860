/*
 * Value model for one call's legacy contact grid, composed of an avatar, three text rows, a color
 * scheme, a device-number row, a graph id, an ambiguity flag and an icon list. builder() fills
 * every field with a default (callId "invalid", UNKNOWN scheme, graph id 0, empty rows and icons),
 * so defaultModel() and ModelSupplier override only the parts they know. equals and hashCode fold
 * in all ten fields.
 */
package unnamed;

/** Model of the legacy contact grid for a single call. */

public final class LegacyContactGridModel
{
  /**
   * The object fields must be non-null for hashCode and for most of equals; the builder's setters
   * reject null, so built models meet this.
   */
  public String callId;
  public Avatar avatar;
  public TopRow topRow;
  public CallColorScheme colorScheme;
  public MiddleRow middleRow;
  public BottomRow bottomRow;
  public DeviceNumberRow deviceNumberRow;
  public int graphId;
  private boolean nameAmbiguous;
  /**
   * An empty ImmutableList by default.
   */
  public ImmutableList icons;

  public LegacyContactGridModel() {
  }

  public LegacyContactGridModel(String callId, Avatar avatar, TopRow topRow, MiddleRow middleRow, BottomRow bottomRow,
    CallColorScheme colorScheme, DeviceNumberRow deviceNumberRow, int graphId,
    boolean nameAmbiguous, ImmutableList icons) {
    this.callId = callId;
    this.avatar = avatar;
    this.topRow = topRow;
    this.middleRow = middleRow;
    this.bottomRow = bottomRow;
    this.colorScheme = colorScheme;
    this.deviceNumberRow = deviceNumberRow;
    this.graphId = graphId;
    this.nameAmbiguous = nameAmbiguous;
    this.icons = icons;
  }

  /**
   * Each sub-row is built from its own builder defaults, so the nested rows carry empty Optionals
   * and false flags rather than null.
   */
  public static LegacyContactGridModelBuilder builder() {
    LegacyContactGridModelBuilder toCompose = new LegacyContactGridModelBuilder();

    // ModelSupplier never calls setCallId, so every model it returns has this id.
    toCompose.setCallId("invalid");
    toCompose.setAvatar(Avatar.builder().build());
    toCompose.setTopRow(TopRow.builder().build());
    toCompose.setMiddleRow(MiddleRow.builder().build());
    toCompose.setBottomRow(BottomRow.builder().build());

    toCompose.setColorScheme(CallColorScheme.UNKNOWN);
    toCompose.setDeviceNumberRow(DeviceNumberRow.builder().build());
    toCompose.setGraphId(0);
    toCompose.setNameAmbiguous(false);
    toCompose.setIcons(ImmutableList.of());

    return toCompose;
  }

  /**
   * Returns a model built from the builder's default values.
   */
  public static LegacyContactGridModel defaultModel()
  {
    // Each call builds a fresh instance, and it is equal by equals to any other default model.
    return builder().build();
  }

  @Override
  public final boolean equals(Object other) {

    if (other == this)
      return true;

    if (other instanceof LegacyContactGridModel) {
      LegacyContactGridModel that = (LegacyContactGridModel) other;
      // icons are compared through Objects2.equal instead of equals. All other object fields must be
      // non-null.
      return this.callId.equals(that.callId)
        && this.avatar.equals(that.avatar)
        && this.topRow.equals(that.topRow)
        && this.middleRow.equals(that.middleRow)

        && this.bottomRow.equals(that.bottomRow)
        && this.colorScheme.equals(that.colorScheme)
        && this.deviceNumberRow.equals(that.deviceNumberRow)
        && this.graphId == that.graphId
        && this.nameAmbiguous == that.nameAmbiguous
        && Objects2.equal(this.icons, that.icons);
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // Starts from callId's hash XORed with a fixed seed; for each later field, the running hash is
    // multiplied by 1000003 and the field's hash is XORed in, so the order of the fields changes
    // the result.
    int hash = callId.hashCode() ^ 0xf4243;
    int fieldHash = this.avatar.hashCode();
    hash = fieldHash ^ (hash * 1000003);
    fieldHash = topRow.hashCode();
    hash = fieldHash ^ (hash * 1000003);

    fieldHash = middleRow.hashCode();
    hash = fieldHash ^ (hash * 1000003);
    fieldHash = bottomRow.hashCode();
    hash = fieldHash ^ (hash * 1000003);
    fieldHash = colorScheme.hashCode();
    hash = fieldHash ^ (hash * 1000003);
    fieldHash = deviceNumberRow.hashCode();
    hash = fieldHash ^ (hash * 1000003);
    // graphId enters as its raw int value.
    hash = this.graphId ^ (hash * 1000003);

    // nameAmbiguous contributes 1231 for true or 1237 for false, as Boolean.hashCode does.
    hash = (true != nameAmbiguous ? 1237 : 1231) ^ (hash * 1000003);
    return icons.hashCode() ^ (hash * 1000003);
  }

  @Override
  public final String toString() {
    String callIdString = this.callId;
    String avatarString = (String) String.valueOf(this.avatar);
    String topRowString = (String) String.valueOf(this.topRow);
    String middleRowString = (String) String.valueOf(this.middleRow);

    String bottomRowString = (String) String.valueOf(this.bottomRow);
    String colorSchemeString = (String) String.valueOf(this.colorScheme);
    String deviceNumberRowString = (String) String.valueOf(this.deviceNumberRow);
    int graph = this.graphId;
    boolean ambiguous = this.nameAmbiguous;

    String iconsString = (String) String.valueOf(this.icons);
    // The summed lengths plus a constant only size the initial buffer; a longer result still
    // appends correctly.
    return new StringBuilder(String.valueOf(callIdString).length() + 155 + String.valueOf(avatarString).length() + String.valueOf(topRowString).length() + String.valueOf(middleRowString).length()
      + String.valueOf(bottomRowString).length() + String.valueOf(colorSchemeString).length() + String.valueOf(deviceNumberRowString).length() + String.valueOf(iconsString).length())
      .append("LegacyContactGridModel{callId=").append(callIdString)
      .append(", avatar=").append(avatarString)
      .append(", topRow=").append(topRowString)
      .append(", middleRow=").append(middleRowString)
      .append(", bottomRow=").append(bottomRowString)
      .append(", colorScheme=").append(colorSchemeString)
      .append(", deviceNumberRow=").append(deviceNumberRowString)
      .append(", graphId=").append(graph)
      .append(", nameAmbiguous=").append(ambiguous)
      .append(", icons=").append(iconsString).append("}").toString();
  }
}
