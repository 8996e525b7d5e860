/*
 * Collects the one required photo proto and builds an Avatar; the setter rejects null, and build()
 * throws IllegalStateException if no photo was ever set.
 */
package unnamed;

public final class AvatarBuilder
{
  private CallDetailsProto photoInfo;

  public final Avatar build()
  {
    Avatar toCompose;
    String missing = "";

    if (photoInfo == null)
      missing += " photoInfo";

    if (!missing.isEmpty())
    {
      String prop = "Missing required properties:";
      String missingProps = missing;
      String prefix = String.valueOf(prop);
      String suffix = String.valueOf(missingProps);

      if (prefix.concat(suffix).length() != 0)
        prop = prop.concat(suffix);
      else
        prop = new String(prop);

      // With no photo set, the message reads "Missing required properties: photoInfo".
      throw new IllegalStateException(prop);
    }

    toCompose = new Avatar(photoInfo);
    return toCompose;
  }

  public final void setPhotoInfo(CallDetailsProto photoInfo)
  {
    if (photoInfo == null)
      throw new NullPointerException("Null photoInfo");

    this.photoInfo = photoInfo;
  }
}
