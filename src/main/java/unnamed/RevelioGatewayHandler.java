/*
 * Decides whether a gateway request may open the Revelio settings, returning the settings
 * redirector or null. The checks run in a fixed order. An allowlist miss throws SecurityException
 * even when the feature is off. A false result from revelioEnabled.a() then yields null. Finally,
 * only the set-default-settings action is accepted.
 */
package unnamed;

public final class RevelioGatewayHandler implements GatewayHandler {

    private static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/revelio/impl/gateway/RevelioGatewayHandler");
    private final RevelioSettingsRedirector settingsRedirector;
    private final BindingProvider revelioEnabled;
    private final PackageAllowlist packageAllowlist;

    public RevelioGatewayHandler(RevelioSettingsRedirector settingsRedirector, BindingProvider revelioEnabled, PackageAllowlist packageAllowlist) {
        this.settingsRedirector = settingsRedirector;
        this.revelioEnabled = revelioEnabled;
        this.packageAllowlist = packageAllowlist;
    }

    @Override
    public final Redirector getRedirector(GatewayRequest gateEntryPoint) {
        String callingPackage = gateEntryPoint.callingPackage;
        if (!packageAllowlist.c(callingPackage)) {
            String concat = String.valueOf(callingPackage);
            // String.valueOf turns a null package into "null", so the message still names the
            // rejected caller.
            throw new SecurityException(concat.length() != 0 ?
                    "Access not allowed for package: ".concat(concat) : new String("Access not allowed for package: "));
        }
        if (!(Boolean) revelioEnabled.a()) {
            LOGGER.atWarning().X("com/android/dialer/revelio/impl/gateway/RevelioGatewayHandler", "getRedirector", 55, "RevelioGatewayHandler.java").q("Cannot handle action. Revelio is disabled");
            return null;
        }
        // A request intent without an action throws NullPointerException at the hash check below.
        String action = gateEntryPoint.intent.getAction();
        // The hash comparison only short-cuts the test: the action is accepted only when it also
        // equals the string, the same one SetDefaultSettingsRunnable broadcasts. Any other action
        // is logged and yields null.
        if (action.hashCode() != -2000884749 || !action.equals("com.android.dialer.revelio.ACTION_SET_DEFAULT_REVELIO_SETTINGS")) {
            LOGGER.atWarning().X("com/android/dialer/revelio/impl/gateway/RevelioGatewayHandler", "getRedirector", 67, "RevelioGatewayHandler.java").log("Cannot handle this action: [%s]", action);
            return null;
        }
        return settingsRedirector;
    }
}
