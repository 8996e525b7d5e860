/*
 * Collects a contact's fields and validates them in build(). The four strings are optional, while
 * contactType must be nonzero. rowId, photoId, carrierPresence and contactId must each be set
 * through their setters.
 */
package unnamed;

public final class VideoFabContactModelBuilder {
  public String number;
  public String displayName;
  public String thumbnailPhotoUri;
  public String lookupKey;
  public int contactType;
  /**
   * Boxed so that null means not yet set, which build() checks.
   */
  private Long rowId;
  private Long photoId;
  private Integer carrierPresence;
  private Long contactId;

  public VideoFabContactModelBuilder() {
  }

  public void setRowId(long rowId) {
    this.rowId = Long.valueOf(rowId);
  }

  public void setPhotoId(long photoId) {
    this.photoId = Long.valueOf(photoId);
  }

  public void setCarrierPresence(int carrierPresence) {
    this.carrierPresence = Integer.valueOf(carrierPresence);
  }

  public void setContactId(long contactId) {
    this.contactId = Long.valueOf(contactId);
  }

  public VideoFabContactModel build() {
    // Each missing name is appended with a leading space. For example, contactType 0 with no
    // photoId throws IllegalStateException "Missing required properties: contactType photoId".
    String missing = "";
    if (contactType == 0) {
      missing = " contactType";
    }
    if (rowId == null) {
      missing = missing.concat(" rowId");
    }
    if (photoId == null) {
      missing = String.valueOf(missing).concat(" photoId");
    }
    if (carrierPresence == null) {
      missing = String.valueOf(missing).concat(" carrierPresence");
    }
    if (contactId == null) {
      missing = String.valueOf(missing).concat(" contactId");
    }
    if (!missing.isEmpty()) {
      String type = String.valueOf(missing);
      throw new IllegalStateException(
          type.length() != 0
              ? "Missing required properties:".concat(type)
              : new String("Missing required properties:"));
    }
    // Unboxing here cannot meet null, because every boxed field was checked above.
    return new VideoFabContactModel(
        contactType,
        rowId.longValue(),
        number,
        displayName,
        photoId.longValue(),
        thumbnailPhotoUri,
        lookupKey,
        carrierPresence.intValue(),
        contactId.longValue());
  }
}
