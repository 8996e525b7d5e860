package unnamed;

final class EmptyBlobFunction implements sqc {

    static final sqc INSTANCE = new EmptyBlobFunction();

   private EmptyBlobFunction() {
   }

   // A file that cannot be found is treated as having no uri.
   @Override
   public final sss a(Object obj) {
      FileLookupException exception = (FileLookupException) obj;
      // The null uri makes FileSizeFunction count this file as 0 bytes.
      return ssn.c(null);
    }
}
