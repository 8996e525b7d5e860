/*
 * Callback that BaseCallDetailsFragment calls on its component after the first attach.
 */
package unnamed;

public interface Ready {
    void onReady();
}
