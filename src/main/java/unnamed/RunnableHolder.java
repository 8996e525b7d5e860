/*
 * Wraps a Runnable so start, cancel and end actions share one element type in the animator's
 * lists.
 */
package unnamed;

final class RunnableHolder {
    public final Runnable runnable;

    public RunnableHolder(Runnable runnable) {
        this.runnable = runnable;
    }
}
