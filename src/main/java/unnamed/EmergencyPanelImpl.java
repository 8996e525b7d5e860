/*
 * Holds the panel's dependency module and a mutable peerDelegate context that is assigned after
 * construction.
 */
package unnamed;

public final class EmergencyPanelImpl {
    public static final Logger5 LOG = Logger5.forClassName("com/android/incallui/emergencypanel/impl/EmergencyPanelImpl");
    public PanelContext peerDelegate;
    public final PanelModule dependencies;

    public EmergencyPanelImpl(PanelModule dependencies) {
        super();
        this.dependencies = dependencies;
    }
}
