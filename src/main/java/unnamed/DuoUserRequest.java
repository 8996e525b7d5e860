package unnamed;

/**
 * A user of the video calling app as the app's requests name one: by number (type 1) or by a
 * registration id and whether it matched. A reachability query carries its users in userIds.
 */
public final class DuoUserRequest {
  public int type;
  public String number;
  public String id;
  public int matched;
  public DuoUserRequest[] userIds;
}
