package unnamed;

import android.os.Bundle;

/** Stand-in for the body of a Play services call: here, the request's parameters. */
public final class PlayServicesCallBody {
  public final Bundle request;

  public PlayServicesCallBody(Bundle request) {
    this.request = request;
  }
}
