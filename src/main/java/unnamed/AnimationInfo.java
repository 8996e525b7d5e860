/*
 * Names an animation file and an optional image asset folder. Equality and hashing cover both
 * fields, so two infos match only when the file names match and both folder Optionals match,
 * present or empty.
 */
package unnamed;

import java.util.Optional;

/** Data model for carrying out the animation demo. */
public final class AnimationInfo {
  public String fileName;
  public Optional<String> imageAssetFolder;

  public AnimationInfo() {}

  public AnimationInfo(String fileName, Optional<String> imageAssetFolder) {
    this.fileName = fileName;
    this.imageAssetFolder = imageAssetFolder;
  }

  public static AnimationInfoBuilder builder() {
    // Passing null selects the builder constructor that starts with an empty image folder rather
    // than an unset one.
    return new AnimationInfoBuilder(null);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AnimationInfo) {
      AnimationInfo other = (AnimationInfo) o;
      if (fileName.equals(other.fileName) && imageAssetFolder.equals(other.imageAssetFolder)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    return (fileName.hashCode() ^ 1000003) * 1000003 ^ imageAssetFolder.hashCode();
  }

  @Override
  public String toString() {
    return "FeatureDemoAnimationInfo{fileName="
        + fileName
        + ", imageAssetFolder="
        + imageAssetFolder
        + "}";
  }
}
