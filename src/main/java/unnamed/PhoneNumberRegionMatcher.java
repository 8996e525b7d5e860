/*
 * Checks whether two phone number strings match and returns a Boolean. The number string is parsed
 * with region "ZZ". The region string is then parsed as a number in the region that the first
 * number's country code maps to.
 */
package unnamed;

final class PhoneNumberRegionMatcher implements Function {

  private final String number;
  private final String region;

  public PhoneNumberRegionMatcher(String number, String region) {
    this.number = number;
    this.region = region;
  }

  @Override
  public final Object apply(Object phoneNumberParserObject) {

    String number = this.number;
    String region = this.region;
    PhoneNumberParser phoneNumberParser = (PhoneNumberParser) phoneNumberParserObject;
    boolean matches;
    try {

      // The second value is parsed in the region of the first number's country code.
      PhoneNumber phoneNumber = phoneNumberParser.parse(number, "ZZ");
      // Only a match type of exactly 5 counts as a match; any other result gives false.
      matches = phoneNumberParser.matchType(phoneNumber,
              phoneNumberParser.parse(region,
                  phoneNumberParser.regionCodeForCountryCode(phoneNumber.countryCode)))
          == 5;

    } catch (NumberParseException e) {
      // If either string fails to parse, the result is false instead of an exception.
      matches = false;
    }

    return matches;
  }
}
