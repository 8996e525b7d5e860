/*
 * Shared failure handler for the user-name lookup. It logs the error with its cause, and userName
 * keeps its previous value.
 */
package unnamed;

final class UserNameErrorHandler implements FailureCallback {
    static final FailureCallback USER_NAME_ERROR_LOGGER = new UserNameErrorHandler();

    private UserNameErrorHandler() {
        super();
    }

    @Override
    public final void onFailure(Throwable error) {
        LogBuilder logger = EmergencyPanelFragmentPeer.LOG.atSevere();
        logger.withCause(error);
        logger.withLogSite("com/android/incallui/emergencypanel/impl/EmergencyPanelFragmentPeer", "lambda$updateUserName$9", 280, "EmergencyPanelFragmentPeer.java");
        logger.log("updateUserName - error fetching user name");
    }
}
