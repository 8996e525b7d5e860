package unnamed;

import java.util.Set;

/** Gives the synclets (periodic account sync jobs) of an account. */
public interface SyncletProvider {
  Set b();
}
