package unnamed;

import java.util.List;

/** A view that offers the call's quick text responses. */
public interface SmsView {
  void setTextResponses(List responses);
}
