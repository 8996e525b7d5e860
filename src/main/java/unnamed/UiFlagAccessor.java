/*
 * Reads the legacy video session flag; the cast requires the core to be a NewInCallUiCoreImpl.
 */
package unnamed;

public final class UiFlagAccessor {
    private final NewInCallUiCore uiCore;

    public UiFlagAccessor(NewInCallUiCore uiCore) {
        this.uiCore = uiCore;
    }

    public final boolean isEnabled() {
        return ((NewInCallUiCoreImpl) this.uiCore).legacyVideoSession;
    }
}
