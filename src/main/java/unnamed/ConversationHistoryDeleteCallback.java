/*
 * Future callback that only logs how a transcript deletion ended: a severe entry carrying the
 * exception on failure, an info entry on success.
 */
package unnamed;

final class ConversationHistoryDeleteCallback implements FutureCallback {
    public ConversationHistoryDeleteCallback() {
    }

    @Override
    public final void onFailure(Throwable e) {
        // Reuses the shared logger of ConversationHistoryDropdownMenu, so both entries go out
        // under that logger's class name.
        LogBuilder fluentLogger = (LogBuilder) ConversationHistoryDropdownMenu.logger.atSevere();
        fluentLogger.withCause(e);
        fluentLogger.withInjectedLogSite("com/android/dialer/calllog/ui/menu/ConversationHistoryCallLogDropdownMenu$1", "onFailure", 673, "ConversationHistoryCallLogDropdownMenu.java");
        fluentLogger.log("Failed to delete transcript");
    }

    @Override
    public final void onSuccess(Object paramObject) {
        // The result value is ignored; only the fact of success is logged.
        LogBuilder fluentLogger = (LogBuilder) ConversationHistoryDropdownMenu.logger.atInfo();
        fluentLogger.withInjectedLogSite("com/android/dialer/calllog/ui/menu/ConversationHistoryCallLogDropdownMenu$1", "onSuccess", 668, "ConversationHistoryCallLogDropdownMenu.java");
        fluentLogger.log("Transcript deleted");
    }
}
