/*
 * Builds alternative spellings of a phone number from format patterns configured per country code.
 * The number is parsed and its country's patterns are fetched from the config provider. The
 * national number may then be split into a leading part and a rest, using the grouping of its
 * formatted form. Each pattern is filled with the country code as %1$s, the leading part as %2$s
 * and the rest as %3$s. A parse failure or an empty pattern list gives an empty list.
 */
package unnamed;

import java.util.Optional;

/** Generates variations of the given phone number from the patterns configured for its country. */
public final class PhoneNumberVariationGenerator {
  private static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/phonenumbervariations/PhoneNumberVariationGenerator");

  private final PhoneNumberVariationsConfigProvider configProvider;

  public PhoneNumberVariationGenerator(PhoneNumberVariationsConfigProvider configProvider) {
    this.configProvider = configProvider;
  }

  @Deprecated
  public final ImmutableList getVariations(String phoneNumber, String defaultCountryIso) {
    PhoneNumber numberProto;
    try {
      // Keeps the checked exception catchable here.
      if (false) {
        throw (NumberParseException) null;
      }
      numberProto =
          PhoneNumberParser.getInstance()
              .parse(phoneNumber, defaultCountryIso);
    } catch (NumberParseException e) {
      LogBuilder logBuilder = (LogBuilder) logger.atSevere();
      logBuilder.withCause(e);
      logBuilder.withLogSite(
          "com/android/dialer/phonenumbervariations/PhoneNumberVariationGenerator",
          "getVariations",
          50,
          "PhoneNumberVariationGenerator.java");
      logBuilder.log(
          "Fail to get variations of phone number: %s and country: %s.",
          LogUtil.redact(phoneNumber), defaultCountryIso);
      return ImmutableList.of();
    }

    int countryCode = numberProto.countryCode;
    ImmutableMap patternsByCountry =
        (ImmutableMap) this.configProvider.patternsProvider.get();
    // The int country code is boxed to Integer, which matches the Integer keys put by the config
    // parser. A missing entry is treated like an empty list.
    ImmutableList patternAlloc = (ImmutableList) patternsByCountry.get(countryCode);
    ImmutableList patterns;
    if (patternAlloc == null) {
      patterns = ImmutableList.of();
    } else {
      patterns = patternAlloc;
    }
    if (patterns.isEmpty()) {
      return ImmutableList.of();
    }

    String nationalNumber =
        PhoneNumberParser.getInstance()
            .getNationalNumber(numberProto);
    // Length of the leading part of the national number that goes into the "%2$s" placeholder.
    int nationalPrefixLength = 0;
    PhoneNumberParser instance =
        PhoneNumberParser.getInstance();
    String regionCode =
        instance.getRegionCode(numberProto);
    PhoneMetadata metadata =
        instance.getMetadata(regionCode);
    // The leading part is computed only when region metadata exists and either it has a national
    // prefix or the number carries the leading prefix flag; otherwise the length stays zero.
    if (metadata != null && (metadata.hasNationalPrefix || numberProto.hasLeadingPrefix)) {
      int type =
          instance.getNumberType(numberProto);
      int requiredLength = numberProto.countryCode;
      // Type 2 numbers whose country code is in the excluded set get no leading part.
      if (type == 2 && PhoneNumberParser.excludedCountryCodes.contains(numberProto.countryCode)) {
        nationalPrefixLength = 0;
      } else {
        if (type == 2) {
          type = 2;
        }
        if (instance.isTypeSupported(type, requiredLength)) {
          PhoneNumber workingProto = numberProto;
          // The extension is cleared on a copy, so it does not appear in the formatted text and
          // the parsed number stays unchanged.
          if (numberProto.hasExtension) {
            PhoneNumber switchProto =
                new PhoneNumber();
            switchProto.mergeFrom(numberProto);
            switchProto.clearExtension();
            workingProto = switchProto;
          }
          String formattedNumber =
              instance.format(
                  workingProto, 2);
          String[] nationalNumberDecomposition =
              PhoneNumberParser.separatorPattern.split(formattedNumber);

          // Three or fewer separator-split pieces give no leading part. Otherwise piece 2 sets the
          // length, extended by piece 3 for type 2 numbers whose country prefix is non-empty.
          if (nationalNumberDecomposition.length <= 3) {
            nationalPrefixLength = 0;
          } else {
            if (instance.getNumberType(numberProto) == 2
                && (!PhoneNumberParser.getCountryPrefix(numberProto.countryCode).equals(""))) {
              nationalPrefixLength =
                  nationalNumberDecomposition[2].length()
                      + nationalNumberDecomposition[3].length();
            } else {
              nationalPrefixLength = nationalNumberDecomposition[2].length();
            }
          }
        } else {
          nationalPrefixLength = 0;
        }
      }
    }
    Optional nationalPrefix;
    if (nationalPrefixLength > 0) {
      // For example, national number 1234567890 with length 3 gives leading part 123 and rest
      // 4567890. The computed length must not exceed the national number's length.
      nationalPrefix = Optional.of(nationalNumber.substring(0, nationalPrefixLength));
      nationalNumber = nationalNumber.substring(nationalPrefixLength);
    } else {
      nationalPrefix = Optional.empty();
    }

    countryCode = numberProto.countryCode;
    ImmutableListBuilder result = ImmutableList.builder();
    int k = patterns.size();
    for (int i = 0; i < k; i++) {
      String pattern = (String) patterns.get(i);
      // Patterns that use %2$s are skipped when there is no leading part. For example, with no
      // leading part, country code 1 and rest 1234567890, the pattern +%1$s%3$s gives +11234567890
      // and the pattern 0%2$s%3$s is dropped.
      if (nationalPrefix.isPresent() || !pattern.contains("%2$s")) {
        String nationalPrefixString = (String) nationalPrefix.orElse("");
        result.add(
                String.format(
                        pattern, Integer.valueOf(countryCode), nationalPrefixString, nationalNumber));
      }
    }

    return result.build();
  }
}
