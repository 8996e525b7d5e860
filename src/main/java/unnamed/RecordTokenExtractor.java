/*
 * Reads a StatusRecord's enabled flag for RecordConsentAction's skip check.
 */
package unnamed;

final class RecordTokenExtractor implements Function {
 static final Function INSTANCE = new RecordTokenExtractor();

 private RecordTokenExtractor() {}

 @Override
 public final Object apply(Object object) {
   return ((StatusRecord)object).enabled;
 }
}
