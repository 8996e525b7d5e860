package unnamed;

/**
 * The verified-call part of one call: made once per call component with what it works with (the
 * background executor, the work scheduler, the database logger, the call screen state, the call
 * timer, the call detail store, the verified call data and the call controller). Nothing asks it
 * for a member here; it only keeps these for the call's lifetime.
 */
public final class VerifiedCallController {
  final ListeningExecutorService executor;
  final WorkScheduler workScheduler;
  final LoggerHolder2 logger;
  final CallScreenStateProvider callScreenStateProvider;
  final CallTimerListener callTerminator;
  final CallDetailStore callDetailStore;
  final VerifiedCallSupplierSet verifiedCallSuppliers;
  final CallController callController;

  public VerifiedCallController(
      ListeningExecutorService executor,
      WorkScheduler workScheduler,
      LoggerHolder2 logger,
      CallScreenStateProvider callScreenStateProvider,
      CallTimerListener callTerminator,
      CallDetailStore callDetailStore,
      VerifiedCallSupplierSet verifiedCallSuppliers,
      CallController callController) {
    this.executor = executor;
    this.workScheduler = workScheduler;
    this.logger = logger;
    this.callScreenStateProvider = callScreenStateProvider;
    this.callTerminator = callTerminator;
    this.callDetailStore = callDetailStore;
    this.verifiedCallSuppliers = verifiedCallSuppliers;
    this.callController = callController;
  }
}
