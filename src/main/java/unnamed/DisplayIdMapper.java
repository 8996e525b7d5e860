package unnamed;

/** Maps the id of the display a screen is shown on to what the screen needs for it. */
public interface DisplayIdMapper {
  Object map(int displayId);
}
