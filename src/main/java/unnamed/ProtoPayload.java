package unnamed;

/** The two strings that a request spec carries. */
public final class ProtoPayload {
  public final String first;
  public final String second;

  public ProtoPayload(String first, String second) {
    this.first = first;
    this.second = second;
  }
}
