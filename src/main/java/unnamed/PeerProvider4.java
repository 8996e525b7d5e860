package unnamed;

/**
 * Lets onAttach get the settings peer from the generated component.
 */
public interface PeerProvider4 {

    DialerSettingsPeer getPeer();
}
