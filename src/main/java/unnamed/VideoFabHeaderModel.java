/*
 * Value item for a section header in the video FAB list, identified only by its header type.
 * VideoFabModelListTransform uses type 1.
 */
package unnamed;

/**
 * Header item in the video FAB list.
 */
public final class VideoFabHeaderModel implements ViewDataItem {
  public int headerType;

  public VideoFabHeaderModel() {
  }

  public VideoFabHeaderModel(int headerType) {
    this.headerType = headerType;
  }

  public static VideoFabHeaderModel of(int headerType) {
    return new VideoFabHeaderModel(headerType);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VideoFabHeaderModel) {
      VideoFabHeaderModel that = (VideoFabHeaderModel) o;
      return this.headerType == that.headerType;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Same multiply-and-XOR scheme as VideoFabContactModel, over the single field.
    h ^= this.headerType;
    return h;
  }

  @Override
  public String toString() {
    // Only type 1 prints as SUGGESTED; every other value, including 0 and 2, prints as
    // SEARCH_RESULTS.
    String typeString = headerType != 1 ? "SEARCH_RESULTS" : "SUGGESTED";
    return new StringBuilder(String.valueOf(typeString).length() + 32)
        .append("VideoFabHeaderModel{headerType=")
        .append(typeString)
        .append("}")
        .toString();
  }
}
