package unnamed;

/**
 * Stand-in for the fragment library's registry of the fragment animations still running; told
 * when one ends so the fragment can finish its transition.
 */
public class ady {
  public ady() {}
}
