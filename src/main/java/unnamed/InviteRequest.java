package unnamed;

/** A request to invite a user to the video calling app. */
public final class InviteRequest {
  public DuoUserRequest user;
}
