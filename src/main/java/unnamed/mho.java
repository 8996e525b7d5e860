package unnamed;

import android.os.Bundle;

/** Stand-in for the body of a Play services call: here, the request's parameters. */
public final class mho {
  public final Bundle request;

  public mho(Bundle request) {
    this.request = request;
  }
}
