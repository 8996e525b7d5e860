/*
 * Collects a required file name and an optional image folder; build checks that the file name was
 * set before it makes an AnimationInfo.
 */
package unnamed;

import java.util.Optional;

/** Builder for {@link AnimationInfo}. */
public final class AnimationInfoBuilder {
  public String fileName;
  private Optional<String> imageAssetFolder;

  public AnimationInfoBuilder() {}

  /** Starts without an image asset folder. */
  public AnimationInfoBuilder(byte[] unused) {
    imageAssetFolder = Optional.empty();
  }

  public AnimationInfo build() {
    String missing;
    if (fileName == null) {
      missing = " fileName";
    } else {
      missing = "";
    }
    // With fileName null this throws "Missing required properties: fileName"; the folder is not
    // checked.
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AnimationInfo(fileName, imageAssetFolder);
  }

  public void useDefaultImageFolder() {
    imageAssetFolder = Optional.of("images/");
  }
}
