package unnamed;

import java.util.Optional;

public final class VoicemailPromoDataServiceDefinition implements rbr {
  @Override
  public final Object c() {
    return "VoicemailFullscreenPromoDataService";
  }

  @Override
  public final qwy b() {
    return qwy.c(rbq.a(Optional.empty(), System.currentTimeMillis()));
  }

  @Override
  public final ListenableFuture a() {
    return ImmediateFuture.NULL;
  }
}
