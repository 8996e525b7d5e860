package unnamed;

import android.content.Context;

/**
 * Stand-in for the Play services phone number verification (Constellation) client, which hands out
 * tokens for the verified numbers of the device. Its calls fail here (see {@link PlayServicesApiClient}).
 */
public final class ConstellationApiClient extends PlayServicesApiClient {
  public ConstellationApiClient(Context context) {
    super(context);
  }
}
