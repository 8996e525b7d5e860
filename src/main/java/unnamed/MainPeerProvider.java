/*
 * Supplies a MainActivityPeer to whoever holds an implementation.
 */
package unnamed;

public interface MainPeerProvider {
  MainActivityPeer createMainPeer();
}
