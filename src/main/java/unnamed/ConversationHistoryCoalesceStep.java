/*
 * Runs the conversation history coalesce as a CoalesceCallable on the coalescer's I/O executor. It
 * then saves the result through the DAO and runs ConversationHistoryNotifier, both on the
 * background executor. Each step starts only after the one before it succeeds, and the Void input
 * is ignored.
 */
package unnamed;

final class ConversationHistoryCoalesceStep implements AsyncFunction {
  private final RefreshAnnotatedCallLogWorker worker;

  public ConversationHistoryCoalesceStep(RefreshAnnotatedCallLogWorker worker) {
    this.worker = worker;
  }

  @Override
  public final ListenableFuture apply(Object arg) {
    RefreshAnnotatedCallLogWorker worker2 = worker;
    Void v = (Void) arg;
    ConversationHistoryCoalescerContext xLayerConversationHistoryCoalescer = worker2.conversationHistoryCoalescer;
    LogBuilder logBuilder = (LogBuilder) ConversationHistoryCoalescerContext.LOGGER.atInfo();
    logBuilder.withInjectedLogSite("com/android/dialer/calllog/coalescer/ConversationHistoryCoalescer",
        "coalesce",
        97, "ConversationHistoryCoalescer.java");
    logBuilder.log("coalesce");
    ListenableFuture coalesceFuture =
        xLayerConversationHistoryCoalescer.ioExecutor.submit(Callables.wrapCallable(new CoalesceCallable(
            xLayerConversationHistoryCoalescer)));
    CoalescedRowsDao dao = xLayerConversationHistoryCoalescer.coalescedRowsDao;
    // getClass() acts as a null check on the DAO before the saver captures it.
    dao.getClass();
    return FutureTransforms.transformAsync(
        FutureTransforms.transformAsync(coalesceFuture,
            new ConversationHistorySaver(dao),
            xLayerConversationHistoryCoalescer.backgroundExecutor),
        new ConversationHistoryNotifier(xLayerConversationHistoryCoalescer),
        xLayerConversationHistoryCoalescer.backgroundExecutor);
  }
}
