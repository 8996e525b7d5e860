package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for androidx.preference.PreferenceFragmentCompat: a fragment showing the preferences of
 * its screen as a list. Subclasses fill the screen in onCreatePreferences, from a preference XML
 * resource or in code. A group shows its title over its own preferences.
 */
public abstract class PreferenceFragmentCompat extends Fragment2 {
  public PreferenceManager preferenceManager;
  private PreferenceScreen preferenceScreen;
  private final PreferenceAdapter adapter = new PreferenceAdapter();
  private SettingsBackHandler backHandler;

  /** Fills the preference screen. */
  public abstract void onCreatePreferences();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    preferenceManager = new PreferenceManager(getContext());
    onCreatePreferences();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    RecyclerView list = new RecyclerView(inflater.getContext());
    list.f(new LinearLayoutManager());
    list.d(adapter);
    return list;
  }

  public PreferenceScreen getPreferenceScreen() {
    return preferenceScreen;
  }

  /** Shows the screen's preferences; their changes show at once. */
  public void setPreferenceScreen(PreferenceScreen screen) {
    if (preferenceScreen != null && preferenceScreen != screen) {
      preferenceScreen.setChangeListener(null);
      preferenceScreen.dialogHandler = null;
    }
    preferenceScreen = screen;
    if (screen != null) {
      screen.setChangeListener(adapter::refresh);
      screen.dialogHandler = this::onDisplayPreferenceDialog;
    }
    adapter.refresh();
  }

  /** Adds the preferences of a preference XML resource to the screen, making one if needed. */
  public void addPreferencesFromResource(int preferencesResId) {
    setPreferenceScreen(preferenceManager.inflateFromResource(getContext(), preferencesResId, preferenceScreen));
  }

  /** The preference with this key on the screen, or null. */
  public Preference findPreference(CharSequence key) {
    return preferenceScreen == null ? null : preferenceScreen.findPreference(key);
  }

  /** The back-press handler that the fragment adds to its activity's dispatcher. */
  public SettingsBackHandler getBackHandler() {
    if (backHandler == null) {
      backHandler = new SettingsBackHandler();
    }
    return backHandler;
  }

  /** Shows the dialog of a clicked dialog preference; subclasses show theirs. */
  public void onDisplayPreferenceDialog(Preference preference) {}

  /** The rows of the screen: each visible preference, a group's title row before its preferences. */
  private final class PreferenceAdapter extends RecyclerAdapter {
    private final List<Preference> rows = new ArrayList<>();
    /** Each preference has its own view type, so a row is only reused by its own preference. */
    private final Map<Preference, Integer> viewTypes = new IdentityHashMap<>();
    private final List<Preference> byViewType = new ArrayList<>();

    void refresh() {
      rows.clear();
      if (preferenceScreen != null) {
        addRows(preferenceScreen);
      }
      notifyDataSetChanged();
    }

    private void addRows(PreferenceGroup group) {
      for (int i = 0; i < group.getPreferenceCount(); i++) {
        Preference preference = group.getPreference(i);
        if (!preference.isVisible()) {
          continue;
        }
        rows.add(preference);
        if (preference instanceof PreferenceGroup) {
          addRows((PreferenceGroup) preference);
        }
      }
    }

    @Override
    public int getItemCount() {
      return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
      Preference preference = rows.get(position);
      Integer viewType = viewTypes.get(preference);
      if (viewType == null) {
        viewType = byViewType.size();
        viewTypes.put(preference, viewType);
        byViewType.add(preference);
      }
      return viewType;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return byViewType.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
      rows.get(position).a((PreferenceViewHolder) holder);
    }
  }
}
