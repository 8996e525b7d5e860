package unnamed;

import java.io.IOException;

/** Gives OAuth tokens of the signed-in account for a scope. */
public interface AuthTokenProvider {
  /** The token, or null when none can be had; AuthTokenException when the account can't be authenticated. */
  String getToken(String accountName, String scope) throws IOException, AuthTokenException;
}
