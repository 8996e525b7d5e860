/*
 * Change notification that carries no data, so receivers must read the current state elsewhere.
 */
package unnamed;

public abstract interface DuoStateListener {
    public abstract void onDuoStateChanged();
}
