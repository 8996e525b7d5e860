package unnamed;

/** Releases a query statement once its query has finished. */
final class QueryReleaseListener implements Runnable {
  private final RoomSqlStatement query;

  QueryReleaseListener(RoomSqlStatement query) {
    this.query = query;
  }

  @Override
  public void run() {
    query.release();
  }
}
