/*
 * Chooses the phone number for the audio interception test from the INTERCEPT_AUDIO entries. It
 * keeps only entries that start with the normalized SIM country code and a slash, reduces each to
 * its second segment, and picks one at random. An absent or empty list, or no entry for the
 * current country, throws IllegalArgumentException.
 */
package unnamed;

import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

final class TestNumberPicker implements Callable {
  private final SelfCheckProcessor processor;
  private final TestCaseList request;

  public TestNumberPicker(SelfCheckProcessor proc, TestCaseList req) {
    processor = proc;
    request = req;
  }

  @Override
  public final Object call() {
    SelfCheckProcessor proc = processor;
    TestCaseList req = request;

    TelephonyManager telephonyManager = proc.context.getSystemService(TelephonyManager.class);
    String simCountryIso = telephonyManager.getSimCountryIso();
    String normalizedCountryCode = TextNormalizer.normalize(simCountryIso);

    String testName = "INTERCEPT_AUDIO";
    List numbers = (List) req.entries.get(testName);
    if (numbers == null || numbers.isEmpty()) {
      String message = "No available numbers to use for test: " + testName;
      throw new IllegalArgumentException(message);
    }

    // If the normalized code is "de", for example, "de/123" becomes "123" and "fr/456" is dropped.
    numbers = (List) numbers.stream()
        .filter(new PrefixPredicate(normalizedCountryCode))
        .map(SegmentExtractor.INSTANCE)
        .collect(Collectors.toCollection(ArrayList::new));
    if (numbers.isEmpty()) {
      String message = "No phone number(s) available for current country: ";
      message = message.concat(normalizedCountryCode);
      throw new IllegalArgumentException(message);
    }

    Random random = new Random();
    // The index falls in [0, size), so 3 matching numbers give 0, 1 or 2.
    int index = random.nextInt(numbers.size());
    return (String) numbers.get(index);
  }
}
