package unnamed;

/** The registry of extensions handed to parse calls. No extension is ever registered: it is always empty. */
public final class ExtensionRegistryHolder {
    private static final ExtensionRegistryHolder EMPTY = new ExtensionRegistryHolder();

    private ExtensionRegistryHolder() {
    }

    public static ExtensionRegistryHolder getInstance() {
        return EMPTY;
    }
}
