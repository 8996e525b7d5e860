package unnamed;

/** What a call notification's action button does when it is clicked. */
public interface StatusBarAction {
  void execute();
}
