/*
 * Lets the session adapter fetch the binder that loads avatar photos.
 */
package unnamed;

public interface HistoryEntryPoint {

  ContactPhotoBinder getPhotoBinder();
}
