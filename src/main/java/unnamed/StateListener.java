/*
 * Callback contract for implementers that receive a StateEvent through onState.
 */
package unnamed;

public interface StateListener {
  void onState(StateEvent state);
}
