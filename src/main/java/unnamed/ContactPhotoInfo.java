package unnamed;

/**
 * The caller's photo details for the call screen: those of the session's contact information,
 * with the callee id's name and photo URI where the contact information has none. Strings are
 * never null.
 */
public final class ContactPhotoInfo {
  private final ContactInfoSource source;
  private final CalleeIdMessage calleeId;

  public ContactPhotoInfo(ContactInfoSource source, CalleeIdMessage calleeId) {
    this.source = source;
    this.calleeId = calleeId;
  }

  public String getName() {
    String name = source == null ? null : source.getName();
    if ((name == null || name.isEmpty()) && calleeId != null) {
      name = calleeId.name;
    }
    return StringUtil.nullToEmpty(name);
  }

  /** The callee id carries the photo URI in its number. */
  public String getPhotoUri() {
    String photoUri = source == null ? null : source.getPhotoUri();
    if ((photoUri == null || photoUri.isEmpty()) && calleeId != null) {
      photoUri = calleeId.number;
    }
    return StringUtil.nullToEmpty(photoUri);
  }

  public long getPhotoId() {
    return source == null ? 0 : source.getPhotoId();
  }

  public String getLookupUri() {
    return StringUtil.nullToEmpty(source == null ? null : source.getLookupUri());
  }

  public boolean isBusiness() {
    return source != null && source.isBusiness();
  }

  public boolean isSpam() {
    return source != null && source.isSpam();
  }

  public int getBlockStatus() {
    return source == null ? 0 : source.getBlockStatus();
  }
}
