package unnamed;

/**
 * Result of a transcript delete. Both outcomes are only logged, and nothing in the UI changes.
 */
final class ConversationHistoryDeleteCallback implements ResultCallback {
    public ConversationHistoryDeleteCallback() {
    }

    @Override
    public final void onFailure(Throwable e) {
        // Logs the failure with its cause at error level; the exception is not rethrown.
        FluentLogger fluentLogger = (FluentLogger) ConversationHistoryDropdownMenu.logger.atError();
        fluentLogger.withCause(e);
        // The log site is fixed, so the entry names the same class and method wherever this
        // callback runs.
        fluentLogger.setLogSite("com/android/dialer/calllog/ui/menu/ConversationHistoryCallLogDropdownMenu$1", "onFailure", 673, "ConversationHistoryCallLogDropdownMenu.java");
        fluentLogger.log("Failed to delete transcript");
    }

    @Override
    public final void onSuccess(Object paramObject) {
        FluentLogger fluentLogger = (FluentLogger) ConversationHistoryDropdownMenu.logger.atInfo();
        fluentLogger.setLogSite("com/android/dialer/calllog/ui/menu/ConversationHistoryCallLogDropdownMenu$1", "onSuccess", 668, "ConversationHistoryCallLogDropdownMenu.java");
        fluentLogger.log("Transcript deleted");
    }
}
