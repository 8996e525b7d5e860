package unnamed;

import java.util.Optional;

/**
 * Contains all required data for the expanded sheet's button title and content description.
 */
public final class ButtonMetadata {

  /** String resId for expand button title. */
  public int stringId;

  /** String resId for expand button content description. */
  public Optional contentDescriptionId;

  /** Drawable resId for expand button icon. */
  public int drawableId;

  public ButtonMetadata() {}

  public ButtonMetadata(int stringId, Optional contentDescriptionId, int drawableId) {
    this.stringId = stringId;
    this.contentDescriptionId = contentDescriptionId;
    this.drawableId = drawableId;
  }

  /**
   * Builders from here start with an empty content description, so only stringId and drawableId
   * must be set.
   */
  public static ButtonMetadataBuilder builder() {
    ButtonMetadataBuilder builder = new ButtonMetadataBuilder(null);
    return builder;
  }

  /**
   * Requires contentDescriptionId to be non-null. The fields compared match those mixed into
   * hashCode.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ButtonMetadata) {
      ButtonMetadata that = (ButtonMetadata) o;
      return stringId == that.stringId
          && contentDescriptionId.equals(that.contentDescriptionId)
          && drawableId == that.drawableId;
    }
    return false;
  }

  /**
   * Each field is XORed in and multiplied by 1000003, so field order changes the hash.
   */
  @Override
  public final int hashCode() {
    int h = 1000003;
    h ^= stringId;
    h *= 1000003;
    h ^= contentDescriptionId.hashCode();
    h *= 1000003;
    h ^= drawableId;
    return h;
  }

  @Override
  public final String toString() {
    return "ButtonMetadata{stringId=" + stringId
        + ", contentDescriptionId=" + contentDescriptionId
        + ", drawableId=" + drawableId + "}";
  }
}
