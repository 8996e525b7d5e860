package unnamed;

/** Something a button or a menu row does when clicked. */
@FunctionalInterface
public interface Action2 {
  void execute();
}
