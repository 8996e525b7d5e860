/*
 * Success callback for deleting a single call log item. It records USER_DELETED_CALL_LOG_ITEM
 * through the peer's event logger and ignores the future's result value.
 */
package unnamed;

final class UserDeletedCallLogConsumer implements SuccessCallback {
    private final CallLogItemDeleteRequestReceiver receiver;

    public UserDeletedCallLogConsumer(CallLogItemDeleteRequestReceiver callLogItemDeleteRequestReceiver) {
        this.receiver = callLogItemDeleteRequestReceiver;
    }

    @Override
    public final void onSuccess(Object obj) {
        CallLogItemDeleteRequestReceiver callLogItemDeleteRequestReceiver = this.receiver;
        callLogItemDeleteRequestReceiver.peer.eventLogger.logEvent(DialerEventType.USER_DELETED_CALL_LOG_ITEM);
    }
}
