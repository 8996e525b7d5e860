package unnamed;

/** Saves the coalesced rows of the missed calls, then hands the rows on. */
final class SaveMissedCallsFunction implements AsyncFunction {
  private final CoalescedRowsDao dao;

  public SaveMissedCallsFunction(CoalescedRowsDao dao) {
    this.dao = dao;
  }

  @Override
  public ListenableFuture apply(Object rows) {
    return FutureTransforms.transform(
        Futures.submit(
            Callables.wrapCallable(new WriteMissedCallsRowsTask(dao, (RealtimeRowList) rows)),
            dao.backgroundExecutor),
        unused -> rows,
        DirectExecutor.INSTANCE);
  }
}
