/*
 * Holds a compiled MMI code pattern and a flag saying whether codes it matches conflict with
 * carrier codes, with value-based equals, hashCode and toString.
 */
package unnamed;

import java.util.regex.Pattern;

final class MmiCodeRegexInfo {

 public Pattern pattern;

 public boolean conflictsWithCarrier;

 public MmiCodeRegexInfo() {
 }

 public MmiCodeRegexInfo(Pattern pattern, boolean conflictsWithCarrier) {
  if (pattern == null) {
   throw new NullPointerException("Null pattern");
  }
  this.pattern = pattern;
  this.conflictsWithCarrier = conflictsWithCarrier;
 }

 @Override
 public final boolean equals(Object obj) {
  if (obj == this) {
   return true;
  }
  if (obj instanceof MmiCodeRegexInfo) {
   MmiCodeRegexInfo other = (MmiCodeRegexInfo) obj;
   // Pattern.equals is the one Pattern inherits from Object, so two separately compiled patterns
   // with the same regex are unequal here.
   if (pattern.equals(other.pattern)) {
    if (conflictsWithCarrier != other.conflictsWithCarrier) {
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
  int hashCode = pattern.hashCode();
  boolean conflicts = conflictsWithCarrier;
  int i;
  if (true != conflicts) {
    i = 1237;
  } else {
    i = 1231;
  }
  // The boolean maps as Boolean.hashCode does (1231 for true, 1237 for false); with conflicts true
  // the result is (pattern.hashCode() ^ 1000003) * 1000003 ^ 1231.
  return (hashCode ^ 1000003) * 1000003 ^ i;
 }

 @Override
 public final String toString() {
  String valueOf = String.valueOf(pattern);
  boolean conflicts = conflictsWithCarrier;
  StringBuilder sb = new StringBuilder(valueOf.length() + 54);
  sb.append("MmiCodeRegexInfo{pattern=");
  sb.append(valueOf);
  sb.append(", conflictsWithCarrier=");
  sb.append(conflicts);
  sb.append("}");
  return sb.toString();
 }
}
