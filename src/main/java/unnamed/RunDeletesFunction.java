/*
 * Takes the timestamp-to-details map fetched for deleted rows and deletes their recording files on
 * callbackExecutor, completing with null.
 */
package unnamed;

final class RunDeletesFunction implements AsyncFunction {
   private final CallRecordingDataSource dataSource;

   public RunDeletesFunction(CallRecordingDataSource dataSource) {
      this.dataSource = dataSource;
   }

   @Override
   public final ListenableFuture apply(Object input) {
      CallRecordingDataSource source = this.dataSource;
      ImmutableMap deleteTargets = (ImmutableMap)input;
      return source.callbackExecutor.submit(Callables.wrapCallable(new DeleteFilesCallable(deleteTargets)));
   }
}
