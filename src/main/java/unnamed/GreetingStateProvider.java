/*
 * Supplies a GreetingState through a single getState call.
 */
package unnamed;

public interface GreetingStateProvider {
    GreetingState getState();
}
