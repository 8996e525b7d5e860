/*
 * Interface exposing a VideoPeer through getVideoPeer.
 */
package unnamed;

public interface VideoPeerProvider {
    VideoPeer getVideoPeer();
}
