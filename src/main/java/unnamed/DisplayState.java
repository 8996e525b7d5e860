package unnamed;

/**
 * The theme the app's screens are shown in now: {@link #getCurrentMode()} is 2 in dark mode, and
 * another value in a light theme.
 */
public interface DisplayState {
  int getCurrentMode();
}
