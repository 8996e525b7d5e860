/*
 * Wraps a CallControllerImpl so bindings can hand out the controller.
 */
package unnamed;

public final class CallControllerHolder {
    public final CallControllerImpl callController;

    public CallControllerHolder(CallControllerImpl controller) {
        this.callController = controller;
    }
}
