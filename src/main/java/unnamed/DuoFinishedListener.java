/*
 * Single-method callback that DuoFallbackServiceConnection implements to release its binding.
 */
package unnamed;

public abstract interface DuoFinishedListener {
    public abstract void onDuoFinished();
}
