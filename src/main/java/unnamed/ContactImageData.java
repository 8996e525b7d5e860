package unnamed;

/**
 * What a contact's default avatar shows: the name and identifier its letter and colour come from,
 * the contact type, whether it is round, and its scale and vertical offset (-0.5 to 0.5).
 */
public final class ContactImageData {
  public String displayName;
  public String identifier;
  public int contactType = 1;
  public boolean isCircle;
  public float scale = 1.0f;
  public float offset;

  public ContactImageData() {}

  public ContactImageData(String displayName, String identifier, int contactType, boolean isCircle) {
    this.displayName = displayName;
    this.identifier = identifier;
    this.contactType = contactType;
    this.isCircle = isCircle;
  }
}
