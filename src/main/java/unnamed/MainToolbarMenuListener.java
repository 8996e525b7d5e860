/*
 * Handles main toolbar menu items through the toolbar's search listener, which must be a
 * SearchPresenter. Settings opens the settings screen, send feedback starts an asynchronous log
 * read, and new call log opens the call history screen. Each handled item returns true.
 */
package unnamed;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.android.dialer.calllog.activity.NewCallLogActivity;
import com.android.dialer.main.impl.toolbar.MainToolbar;
import com.android.dialer.settings.DialerSettingsActivityCompat;

public final class MainToolbarMenuListener implements PopupMenu.OnMenuItemClickListener {
  private final MainToolbar toolbar;

  public MainToolbarMenuListener(MainToolbar toolbar) {
    this.toolbar = toolbar;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
    SearchBarListener searchBarListener = toolbar.searchBarListener;
    if (menuItem.getItemId() == R.id.settings_menu) {
      ContactEventLogger eventLogger = ((SearchPresenter) searchBarListener).eventLogger;
      DialerEventType eventType = DialerEventType.MAIN_TOOLBAR_MENU_OPEN_SETTINGS;
      eventLogger.logPrimaryEvent(eventType);
      AppCompatActivity activity = ((SearchPresenter) searchBarListener).activity;
      activity.startActivity(new Intent(activity, DialerSettingsActivityCompat.class));
      return true;
    }
    if (menuItem.getItemId() == R.id.send_feedback_menu) {
      MainActivityPeer mainActivityPeer = ((SearchPresenter) searchBarListener).activity.getPeer();
      // Logs are read asynchronously: SendFeedbackListener receives them on success and
      // FetchLogErrorHandler handles failure, while the click returns at once.
      mainActivityPeer.newVoicemailHandler.listen(mainActivityPeer.mainActivity,
          mainActivityPeer.tabRouter.readLogs(), new SendFeedbackListener(mainActivityPeer),
          FetchLogErrorHandler.INSTANCE);
      return true;
    } else if (menuItem.getItemId() != R.id.new_call_log_menu) {
      return false;
    } else {
      ContactEventLogger historyEventLogger = ((SearchPresenter) searchBarListener).eventLogger;
      DialerEventType historyEventType = DialerEventType.MAIN_TOOLBAR_MENU_OPEN_CALL_HISTORY;
      // Logs the click and the call history screen (13), then launches NewCallLogActivity.
      historyEventLogger.logPrimaryEvent(historyEventType);
      ((SearchPresenter) searchBarListener).eventLogger.logPosition(13);
      AppCompatActivity historyActivity = ((SearchPresenter) searchBarListener).activity;
      historyActivity.startActivity(new Intent(historyActivity, NewCallLogActivity.class));
      return true;
    }
  }
}
