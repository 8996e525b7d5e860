/*
 * A single action that takes no arguments and returns nothing, run through invoke.
 */
package unnamed;

public interface Callback {

  void invoke();
}
