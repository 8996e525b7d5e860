/*
 * Value item for one contact row in the video FAB list, normally made through
 * VideoFabContactModelBuilder. equals, hashCode and toString all cover the same nine fields. Two
 * models with equal field values therefore compare equal and hash alike.
 */
package unnamed;

/** Contact item in the video FAB list. */
public final class VideoFabContactModel implements ViewDataItem {
  public int contactType;
  /**
   * Private, so it is read only by this class's own equals, hashCode and toString.
   */
  private long rowId;
  public String number;
  public String displayName;
  public long photoId;
  public String thumbnailPhotoUri;
  public String lookupKey;
  public int carrierPresence;
  public long contactId;

  /**
   * Leaves every field at its default (0 or null), bypassing the checks that
   * VideoFabContactModelBuilder.build applies.
   */
  public VideoFabContactModel() {}

  public VideoFabContactModel(
      int contactType,
      long rowId,
      String number,
      String displayName,
      long photoId,
      String thumbnailPhotoUri,
      String lookupKey,
      int carrierPresence,
      long contactId) {
    this.contactType = contactType;
    this.rowId = rowId;
    this.number = number;
    this.displayName = displayName;
    this.photoId = photoId;
    this.thumbnailPhotoUri = thumbnailPhotoUri;
    this.lookupKey = lookupKey;
    this.carrierPresence = carrierPresence;
    this.contactId = contactId;
  }

  public static VideoFabContactModelBuilder newBuilder() {
    return new VideoFabContactModelBuilder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VideoFabContactModel) {
      VideoFabContactModel that = (VideoFabContactModel) o;
      // Strings are compared with equals and null matches only null; numeric fields must match
      // exactly.
      return this.contactType == that.contactType
          && this.rowId == that.rowId
          && (this.number == null ? that.number == null : this.number.equals(that.number))
          && (this.displayName == null ? that.displayName == null : this.displayName.equals(that.displayName))
          && this.photoId == that.photoId
          && (this.thumbnailPhotoUri == null ? that.thumbnailPhotoUri == null : this.thumbnailPhotoUri.equals(that.thumbnailPhotoUri))
          && (this.lookupKey == null ? that.lookupKey == null : this.lookupKey.equals(that.lookupKey))
          && this.carrierPresence == that.carrierPresence
          && this.contactId == that.contactId;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each step multiplies by 1000003 and XORs in one field, so the order of fields affects the
    // result.
    h ^= this.contactType == 0 ? 0 : this.contactType;
    h *= 1000003;
    // Folds the long into an int by XORing its high and low halves; for example, rowId 0x100000002
    // gives 1 ^ 2 = 3.
    h ^= (int) ((this.rowId >>> 32) ^ this.rowId);
    h *= 1000003;
    h ^= this.number == null ? 0 : this.number.hashCode();
    h *= 1000003;
    h ^= this.displayName == null ? 0 : this.displayName.hashCode();
    h *= 1000003;
    h ^= (int) ((this.photoId >>> 32) ^ this.photoId);
    h *= 1000003;
    h ^= this.thumbnailPhotoUri == null ? 0 : this.thumbnailPhotoUri.hashCode();
    h *= 1000003;
    h ^= this.lookupKey == null ? 0 : this.lookupKey.hashCode();
    h *= 1000003;
    h ^= this.carrierPresence;
    h *= 1000003;
    h ^= (int) ((this.contactId >>> 32) ^ this.contactId);
    return h;
  }

  @Override
  public String toString() {
    // The type is printed through ActionMappingUtils.sourceName rather than as its raw number.
    String typeString = ActionMappingUtils.sourceName(contactType);
    long rowId = this.rowId;
    String number = this.number;
    String displayName = this.displayName;
    long photoId = this.photoId;
    String uri = this.thumbnailPhotoUri;
    String key = this.lookupKey;
    int presence = this.carrierPresence;
    long contactId = this.contactId;
    // Presizes the buffer with 208 plus the variable string lengths. String.valueOf counts a null
    // field as the four characters "null", which append also writes. StringBuilder grows anyway if
    // the hint is short.
    return new StringBuilder(
            typeString.length()
                + 208
                + String.valueOf(number).length()
                + String.valueOf(displayName).length()
                + String.valueOf(uri).length()
                + String.valueOf(key).length())
        .append("VideoFabContactModel{contactType=")
        .append(typeString)
        .append(", rowId=")
        .append(rowId)
        .append(", number=")
        .append(number)
        .append(", displayName=")
        .append(displayName)
        .append(", photoId=")
        .append(photoId)
        .append(", thumbnailPhotoUri=")
        .append(uri)
        .append(", lookupKey=")
        .append(key)
        .append(", carrierPresence=")
        .append(presence)
        .append(", contactId=")
        .append(contactId)
        .append("}")
        .toString();
  }
}
