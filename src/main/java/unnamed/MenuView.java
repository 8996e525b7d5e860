package unnamed;

/** Stand-in for the support library's view that a menu presenter shows its menu in. */
public interface MenuView {}
