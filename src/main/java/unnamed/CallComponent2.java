/*
 * Per-call component exposing session-state bindings and an interception controller.
 */
package unnamed;

public interface CallComponent2 {
    BindingProvider getSessionStates();

    InterceptionController getInterceptionController();
}
