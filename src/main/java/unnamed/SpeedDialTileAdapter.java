package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Optional;

/**
 * Takes the actions of the speed dial's favorite tiles: places their calls, and holds what a tile
 * needs to open its disambiguation dialog or its menu (the list, its root view, the open menu).
 */
public class SpeedDialTileAdapter implements FavoritesAdapterPresenterPlaceholder {
  public final Context context;
  public final ContactEventLogger logger;
  public final FragmentActivityHost fragmentManager;
  public final FavoriteMenuListener menuListener;
  public final FavoriteMenuHelper menuHelper;
  public final BindingProvider<View> rootViewSupplier;
  public final RecyclerView recyclerView;
  /** The favorite menu that is showing, dismissed when a drag starts. */
  public FavoriteMenu popupMenu;

  public SpeedDialTileAdapter(
      Context context,
      ContactEventLogger logger,
      FragmentActivityHost fragmentManager,
      FavoriteMenuListener menuListener,
      FavoriteMenuHelper menuHelper,
      BindingProvider<View> rootViewSupplier,
      RecyclerView recyclerView) {
    this.context = context;
    this.logger = logger;
    this.fragmentManager = fragmentManager;
    this.menuListener = menuListener;
    this.menuHelper = menuHelper;
    this.rootViewSupplier = rootViewSupplier;
    this.recyclerView = recyclerView;
  }

  /** Calls the channel's number; a video channel places a video call of its kind. */
  @Override
  public void placeCall(Channel channel, CallExtras callExtras, CalleeIdMessage calleeId) {
    CallLogBuilder callBuilder = CallIntent.newBuilder();
    callBuilder.setNumber(channel.number);
    callBuilder.setCallSpecificAppData(callExtras);
    callBuilder.setCalleeId(Optional.ofNullable(calleeId));
    if (channel.isVideoTechnology()) {
      callBuilder.setIsVideoCall(true);
      // A carrier video channel (3) places an IMS video call (2); a video channel (2) a Duo one (3).
      callBuilder.setVideoCallType(channel.technology == 3 ? 2 : 3);
    }
    CallStateUtil.startActivityFor(context, callBuilder);
  }

  /** True when the favorite menu is showing and the point lies on it. */
  @Override
  public boolean handleTouch(float rawX, float rawY) {
    if (popupMenu == null || !popupMenu.isShowing()) {
      return false;
    }
    View content = popupMenu.getContentView();
    int[] location = new int[2];
    content.getLocationOnScreen(location);
    return rawX >= location[0]
        && rawX < location[0] + content.getWidth()
        && rawY >= location[1]
        && rawY < location[1] + content.getHeight();
  }
}
