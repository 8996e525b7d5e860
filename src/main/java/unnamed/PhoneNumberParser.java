package unnamed;

import com.android.i18n.phonenumbers.Phonenumber;
import com.android.i18n.phonenumbers.PhoneNumberUtil;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Parses, formats and compares phone numbers with the platform's phone number library. Number
 * types, formats and match results are numbered from 1 in the library's order (so a mobile number
 * is type 2, the international format is 2 and an exact match is 5).
 */
public final class PhoneNumberParser {

  /** Countries whose mobile numbers have no area code. */
  public static final Set<Integer> excludedCountryCodes = ImmutableSet.of(86);

  /** The non-digits between the groups of a formatted number. */
  public static final Pattern separatorPattern = Pattern.compile("[^\\d]+");

  private static final PhoneNumberParser INSTANCE = new PhoneNumberParser();

  private final PhoneNumberUtil util = PhoneNumberUtil.getInstance();

  private PhoneNumberParser() {}

  public static PhoneNumberParser getInstance() {
    return INSTANCE;
  }

  /** The digit that mobile numbers of the country carry after the country code, or "". */
  public static String getCountryPrefix(int countryCode) {
    return PhoneNumberUtil.getCountryMobileToken(countryCode);
  }

  public PhoneNumber parse(String number, String regionCode) throws NumberParseException {
    PhoneNumber result = new PhoneNumber();
    parseHelper(number, regionCode, false, true, result);
    return result;
  }

  /** Parses into {@code out}; with checkRegion, a number without "+" needs a known region. */
  public void parseHelper(
      String number, String regionCode, boolean keepRawInput, boolean checkRegion, PhoneNumber out)
      throws NumberParseException {
    if (number == null) {
      throw new NumberParseException(2, "The phone number supplied was null.");
    }
    if (regionCode == null) {
      regionCode = "ZZ";
    }
    try {
      fromLibrary(util.parse(number, regionCode), out);
    } catch (com.android.i18n.phonenumbers.NumberParseException e) {
      String digits = PhoneNumberUtil.normalizeDigitsOnly(number);
      if (checkRegion || digits.isEmpty() || digits.length() > 17) {
        throw new NumberParseException(e.getErrorType().ordinal() + 1, e.getMessage());
      }
      // Without a region check, a number with no country code keeps just its digits.
      out.countryCode = 0;
      out.nationalNumber = Long.parseLong(digits);
      out.hasExtension = false;
      out.extension = "";
      int zeros = 0;
      while (zeros < digits.length() - 1 && digits.charAt(zeros) == '0') {
        zeros++;
      }
      out.hasLeadingPrefix = zeros > 0;
      out.numberOfLeadingZeros = Math.max(1, zeros);
    }
  }

  /** How well two numbers match: 1 not a number ... 5 exact match. */
  public int matchType(PhoneNumber first, PhoneNumber second) {
    return util.isNumberMatch(toLibrary(first), toLibrary(second)).ordinal() + 1;
  }

  public int isNumberMatch(PhoneNumber first, PhoneNumber second) {
    return matchType(first, second);
  }

  public int isNumberMatch(PhoneNumber first, String second) {
    return util.isNumberMatch(toLibrary(first), second).ordinal() + 1;
  }

  public String regionCodeForCountryCode(int countryCode) {
    return util.getRegionCodeForCountryCode(countryCode);
  }

  public String getRegionCode(PhoneNumber number) {
    return util.getRegionCodeForNumber(toLibrary(number));
  }

  /** The national significant number: the national number with its leading zeros. */
  public String getNationalSignificantNumber(PhoneNumber number) {
    return util.getNationalSignificantNumber(toLibrary(number));
  }

  public String getNationalNumber(PhoneNumber number) {
    return getNationalSignificantNumber(number);
  }

  /** The region's numbering plan, or null for an unknown region. */
  public PhoneMetadata getMetadata(String regionCode) {
    if (regionCode == null || !util.getSupportedRegions().contains(regionCode)) {
      return null;
    }
    return new PhoneMetadata(util.getNddPrefixForRegion(regionCode, false) != null);
  }

  /** Whether the country calling code belongs to a known numbering plan. */
  public boolean isSupportedCountryCode(int countryCode) {
    return util.getSupportedCallingCodes().contains(countryCode);
  }

  /**
   * The numbering plan of the region, or, for a region that shares no plan (such as "001" of the
   * non-geographic entities), of the calling code; null when neither is known.
   */
  public PhoneMetadata getMetadataForRegionOrCallingCode(int countryCode, String regionCode) {
    if (!isSupportedCountryCode(countryCode)) {
      return null;
    }
    boolean hasNationalPrefix =
        regionCode != null
            && util.getSupportedRegions().contains(regionCode)
            && util.getNddPrefixForRegion(regionCode, false) != null;
    return new PhoneMetadata(hasNationalPrefix, countryCode);
  }

  /**
   * Whether a national significant number has a possible length for the plan and the number type
   * (numbered as in {@link #getNumberType}): 1 possible, 2 possible only when dialled locally,
   * 3 invalid country code, 4 too short, 5 invalid length, 6 too long.
   */
  public int testNumberLength(String nationalNumber, PhoneMetadata metadata, int type) {
    if (metadata == null) {
      return 3;
    }
    String digits = PhoneNumberUtil.normalizeDigitsOnly(nationalNumber);
    if (digits.isEmpty()) {
      return 4;
    }
    if (digits.length() > 17) {
      return 6;
    }
    Phonenumber.PhoneNumber number = new Phonenumber.PhoneNumber();
    number.setCountryCode(metadata.countryCode);
    number.setNationalNumber(Long.parseLong(digits));
    int zeros = 0;
    while (zeros < digits.length() - 1 && digits.charAt(zeros) == '0') {
      zeros++;
    }
    if (zeros > 0) {
      number.setItalianLeadingZero(true);
      number.setNumberOfLeadingZeros(zeros);
    }
    return util.isPossibleNumberForTypeWithReason(
                number, PhoneNumberUtil.PhoneNumberType.values()[type - 1])
            .ordinal()
        + 1;
  }

  public boolean isValidNumber(PhoneNumber number) {
    return util.isValidNumber(toLibrary(number));
  }

  /** The number's type, numbered from 1: fixed line 1, mobile 2, ... unknown 12. */
  public int getNumberType(PhoneNumber number) {
    return util.getNumberType(toLibrary(number)).ordinal() + 1;
  }

  /** Whether numbers of this type are tied to a place in the country. */
  public boolean isTypeSupported(int type, int countryCode) {
    PhoneNumberUtil.PhoneNumberType[] types = PhoneNumberUtil.PhoneNumberType.values();
    if (type < 1 || type > types.length) {
      return false;
    }
    return util.isNumberGeographical(types[type - 1], countryCode);
  }

  /** Formats the number: 1 E.164, 2 international, 3 national, 4 RFC 3966. */
  public String format(PhoneNumber number, int format) {
    return util.format(
        toLibrary(number), PhoneNumberUtil.PhoneNumberFormat.values()[format - 1]);
  }

  private static Phonenumber.PhoneNumber toLibrary(PhoneNumber number) {
    Phonenumber.PhoneNumber result = new Phonenumber.PhoneNumber();
    result.setCountryCode(number.countryCode);
    result.setNationalNumber(number.nationalNumber);
    if (number.hasExtension) {
      result.setExtension(number.extension);
    }
    if (number.hasLeadingPrefix) {
      result.setItalianLeadingZero(true);
      result.setNumberOfLeadingZeros(number.numberOfLeadingZeros);
    }
    return result;
  }

  private static void fromLibrary(Phonenumber.PhoneNumber number, PhoneNumber out) {
    out.countryCode = number.getCountryCode();
    out.nationalNumber = number.getNationalNumber();
    out.hasExtension = number.hasExtension();
    out.extension = number.getExtension();
    out.hasLeadingPrefix = number.isItalianLeadingZero();
    out.numberOfLeadingZeros = number.getNumberOfLeadingZeros();
  }
}
