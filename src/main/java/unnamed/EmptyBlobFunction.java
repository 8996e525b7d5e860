package unnamed;

final class EmptyBlobFunction implements AsyncFunction {

    static final AsyncFunction INSTANCE = new EmptyBlobFunction();

   private EmptyBlobFunction() {
   }

   // A file that cannot be found is treated as having no uri.
   @Override
   public final ListenableFuture apply(Object obj) {
      FileLookupException exception = (FileLookupException) obj;
      // The null uri makes FileSizeFunction count this file as 0 bytes.
      return Futures.immediateFuture(null);
    }
}
