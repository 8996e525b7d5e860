/*
 * Holds the loaded MMI configuration: a map from the concatenated key, label and detail of each
 * code to its message, the list of regex formats, and whether codes are used whole rather than by
 * their middle group. Value equality covers all three fields.
 */
package unnamed;

final class MmiData {

 public ImmutableMap fullCodeToMmiCodeMap;

 public ImmutableList supportedRegexFormats;

 public boolean usePrefixAndSuffix;

 public MmiData() {
 }

 public MmiData(
         ImmutableMap map,
         ImmutableList list,
         boolean usePrefixAndSuffix) {
  // Both collections are required, and a null one throws NullPointerException at construction, so
  // the validator reads them without checks.
  if (map == null) {
   throw new NullPointerException("Null fullCodeToMmiCodeMap");
  }
  this.fullCodeToMmiCodeMap = map;
  if (list == null) {
   throw new NullPointerException("Null supportedRegexFormats");
  }
  this.supportedRegexFormats = list;
  this.usePrefixAndSuffix = usePrefixAndSuffix;
 }

 @Override
 public final boolean equals(Object obj) {
  if (obj == this) {
   return true;
  }
  if (obj instanceof MmiData) {
   MmiData other = (MmiData) obj;
   if (Objects2.mapsEqual(fullCodeToMmiCodeMap, other.fullCodeToMmiCodeMap) && Objects2.equal(supportedRegexFormats, other.supportedRegexFormats)) {
    if (usePrefixAndSuffix != other.usePrefixAndSuffix) {
     return false;
    }
    return true;
   }
   return false;
  }
  return false;
 }

 @Override
 public final int hashCode() {
  int hashCode = fullCodeToMmiCodeMap.hashCode();
  int hashCode2 = supportedRegexFormats.hashCode();
  boolean prefixAndSuffix = usePrefixAndSuffix;
  int i;
  if (true != prefixAndSuffix) {
   i = 1237;
  } else {
   i = 1231;
  }
  // Chains the three field hashes with the multiplier 1000003; the boolean maps to 1231 when true
  // and 1237 when false, as Boolean.hashCode does.
  return (((hashCode ^ 1000003) * 1000003) ^ hashCode2) * 1000003 ^ i;
 }

 @Override
 public final String toString() {
  String valueOf = String.valueOf(fullCodeToMmiCodeMap);
  String valueOf2 = String.valueOf(supportedRegexFormats);
  boolean prefixAndSuffix = usePrefixAndSuffix;
  StringBuilder sb = new StringBuilder(valueOf.length() + 80 + valueOf2.length());
  sb.append("MmiData{fullCodeToMmiCodeMap=");
  sb.append(valueOf);
  sb.append(", supportedRegexFormats=");
  sb.append(valueOf2);
  sb.append(", usePrefixAndSuffix=");
  sb.append(prefixAndSuffix);
  sb.append("}");
  return sb.toString();
 }
}
