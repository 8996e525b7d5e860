package unnamed;

/** Asks the video calling app to start a call, from the named screen element. */
public final class DuoCallRequest {
  public boolean video;
  public String elementName;
}
