/*
 * Finds the business entry for a number in a BusinessCacheProto. It returns the entry only if it
 * offers the requested feature, and otherwise returns an empty Optional.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;

final class PhoneRegionLookup implements Function {
  private final String phoneNumber;
  private final Feature feature;

  public PhoneRegionLookup(String phoneNumber, Feature feature) {
    this.phoneNumber = phoneNumber;
    this.feature = feature;
  }

  @Override
  public final Object apply(Object config) {
    String phoneNumber = this.phoneNumber;
    Feature feature = this.feature;
    Map details = Collections.unmodifiableMap(((BusinessCacheProto) config).details);
    // An exact key match decides on its own: if that entry lacks the feature, no prefix retry is
    // tried.
    if (details.containsKey(phoneNumber)) {
      BusinessInfoProto businessInfo = (BusinessInfoProto) details.get(phoneNumber);
      if (new ProtoIterable(businessInfo.features, BusinessInfoProto.FEATURE_CONVERTER).contains(feature)) {
        return Optional.of(businessInfo);
      }
      return Optional.empty();
    }
    // Retry with up to four leading characters replaced by "+".
    if (!phoneNumber.startsWith("+")) {
      // For example, 00441234 tries +0441234, +441234, +41234 and +1234 in turn. The first key
      // found ends the search whether or not it has the feature. A number shorter than four
      // characters gets one try per character.
      int limit = Math.min(4, phoneNumber.length());

      for (int i = 1; i <= limit; i++) {
        String nationalNumber = phoneNumber.substring(i);
        String numberWithPlus = "+".concat(nationalNumber);
        if (!details.containsKey(numberWithPlus)) {
          continue;
        }
        BusinessInfoProto businessInfo = (BusinessInfoProto) details.get(numberWithPlus);
        if (new ProtoIterable(businessInfo.features, BusinessInfoProto.FEATURE_CONVERTER).contains(feature)) {
          return Optional.of(businessInfo);
        }
        break;
      }
    }
    return Optional.empty();
  }
}
