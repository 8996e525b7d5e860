/*
 * Single-method callback that is handed one int through onChanged.
 */
package unnamed;

public interface IntListener {
    void onChanged(int i);
}
