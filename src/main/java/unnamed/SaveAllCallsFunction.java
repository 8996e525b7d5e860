package unnamed;

/** Saves the coalesced rows of all calls, then hands the rows on. */
final class SaveAllCallsFunction implements AsyncFunction {
  private final CoalescedRowsDao dao;

  public SaveAllCallsFunction(CoalescedRowsDao dao) {
    this.dao = dao;
  }

  @Override
  public ListenableFuture apply(Object rows) {
    return FutureTransforms.transform(
        Futures.submit(
            Callables.wrapCallable(new WriteAllCallsRowsTask(dao, (RealtimeRowList) rows)),
            dao.backgroundExecutor),
        unused -> rows,
        DirectExecutor.INSTANCE);
  }
}
