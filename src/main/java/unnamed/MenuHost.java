package unnamed;

/** The popup menu that holds an RTT overflow button. */
public interface MenuHost {}
