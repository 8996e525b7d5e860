/*
 * Callback interface that receives an integer position through onPosition.
 */
package unnamed;

public interface PositionListener {
    void onPosition(int position);
}
