package unnamed;

import android.os.Bundle;

import java.util.Optional;

/** Reads the emergency type that the call intent's extras carry, if any. */
public interface AudioRouteQuery {
  Optional parse(Bundle intentExtras);
}
