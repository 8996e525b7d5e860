package unnamed;

import android.content.Context;

import java.util.Optional;

/** Holds the context and the API key used for Google Cloud requests. */
public final class GCloudConfig {
  public static final Logger5 LOG =
      Logger5.forClassName("com/google/android/libraries/micore/telephony/common/app/GCloudUtils");
  public final Context context;
  public final String apiKey;

  public GCloudConfig(Context context, Optional defaultKey) {
    this.context = context;
    // An absent defaultKey yields the fixed string below, so apiKey is never null.
    apiKey = (String) defaultKey.orElse("YOUR_API_KEY");
  }

}
