package unnamed;

/** Entry point of one feature into the application component; nothing is asked of it by this type. */
public interface rnv {}
