package unnamed;

/** Asks the video calling app about one user: the request type, entry point and user. */
public final class DuoRequest {
  public DuoUserRequest userId;
  public int requestType;
  public String entryPoint;
  /** Whether the request comes from a contact card. */
  public boolean contactCard;
}
