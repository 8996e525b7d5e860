package unnamed;

import android.content.Context;
import android.text.TextUtils;
import java.util.List;

/**
 * The status line of a video call: the remote video while an upgrade would let this side send
 * video too, else a video call; over Wi-Fi it says so after a bullet. The grid and status models
 * show it.
 */
public final class LayoutModelProducer extends AbstractProducer {
  private final tyk contextSource;
  private final tyk firstFlag;
  private final tyk secondFlag;

  public LayoutModelProducer(
      BindingProvider executorProvider,
      BindingProvider monitorProvider,
      tyk contextSource,
      tyk firstFlag,
      tyk secondFlag) {
    super(monitorProvider, LogTags.forClass(LayoutModelProducer.class), executorProvider);
    this.contextSource = Producers.c(contextSource);
    this.firstFlag = Producers.c(firstFlag);
    this.secondFlag = Producers.c(secondFlag);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(contextSource.d(), firstFlag.d(), secondFlag.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    List<?> args = (List<?>) input;
    Context context = (Context) args.get(0);
    boolean wifi = (Boolean) args.get(1);
    boolean receivingOnly = (Boolean) args.get(2);
    CharSequence label =
        context.getString(
            receivingOnly
                ? R.string.incall_call_type_label_remote_video
                : R.string.incall_call_type_video_call);
    return Futures.immediateFuture(
        wifi ? TextUtils.concat(label, " \u2022 ", context.getString(R.string.wifi_description)) : label);
  }
}
