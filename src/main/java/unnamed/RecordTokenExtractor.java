package unnamed;

/**
 * Reduces the stored status record to just its enabled flag.
 */
final class RecordTokenExtractor implements Function2 {
 static final Function2 INSTANCE = new RecordTokenExtractor();

 private RecordTokenExtractor() {}

 @Override
 public final Object apply(Object object) {
   return ((StatusRecord)object).enabled;
 }
}
