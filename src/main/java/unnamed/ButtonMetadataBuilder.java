/*
 * Builds a ButtonMetadata after checking that both required ids were set.
 */
package unnamed;

import java.util.Optional;

public final class ButtonMetadataBuilder {
  private Integer stringId;
  private Optional contentDescriptionId;
  private Integer drawableId;

  public ButtonMetadataBuilder() {}

  /**
   * contentDescriptionId starts as an empty Optional, so a build without a description id gives
   * metadata whose bind falls back to the title string. ButtonMetadata.builder() uses this
   * constructor.
   */
  public ButtonMetadataBuilder(byte[] ignored) {
    contentDescriptionId = (Optional.empty());
  }

  public final void setContentDescriptionId(int contentDescriptionId) {
    this.contentDescriptionId = (Optional.of(contentDescriptionId));
  }

  public final void setDrawableId(int drawableId) {
    this.drawableId = (drawableId);
  }

  public final void setStringId(int stringId) {
    this.stringId = (stringId);
  }

  /**
   * One exception names every missing required field. With neither field set, the message reads
   * "Missing required properties: stringId drawableId". The 28 reserved characters match the fixed
   * prefix.
   */
  public final ButtonMetadata build() {
    String missingProperties = "";
    if (stringId == null) {
      missingProperties += " stringId";
    }
    if (drawableId == null) {
      missingProperties += " drawableId";
    }
    if (!missingProperties.isEmpty()) {
      int length = String.valueOf(missingProperties).length();
      throw new IllegalStateException(new StringBuilder(28 + length).append("Missing required properties:").append(missingProperties).toString());
    }
    return new ButtonMetadata(stringId.intValue(), contentDescriptionId, drawableId.intValue());
  }
}
