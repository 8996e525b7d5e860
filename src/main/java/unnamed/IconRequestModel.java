package unnamed;

/** Which icon of the video calling app is wanted: its size and style codes. */
public final class IconRequestModel {
  public int size;
  public int style;
}
