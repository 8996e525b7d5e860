package unnamed;

/** What is known of the caller that a call screen session screens. */
public interface ContactInfoSource {
  String getName();

  String getPhotoUri();

  long getPhotoId();

  String getLookupUri();

  boolean isBusiness();

  boolean isSpam();

  /** The block status of the number; 3 means blocked. */
  int getBlockStatus();
}
