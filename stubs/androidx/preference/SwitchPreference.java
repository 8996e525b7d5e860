package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import unnamed.PreferenceViewHolder;

/** Stand-in for androidx.preference.SwitchPreference: a row with a switch; a click toggles and stores it. */
public class SwitchPreference extends Preference {
  /** mChecked: whether the switch is on. */
  public boolean a;
  private boolean checkedSet;

  public SwitchPreference(Context context) {
    this(context, null);
  }

  /**
   * None of the switch's own attributes, such as summaryOn, summaryOff or switchTextOn, are read
   * here, unlike androidx's SwitchPreference.
   */
  public SwitchPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public SwitchPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public boolean isChecked() {
    return a;
  }

  /** The switch's value. */
  public Boolean getValue() {
    return a;
  }

  /** setChecked. */
  public void k(boolean checked) {
    boolean changed = this.a != checked;
    if (changed || !checkedSet) {
      this.a = checked;
      checkedSet = true;
      persistBoolean(checked);
      if (changed) {
        ab();
      }
    }
  }

  @Override
  protected Object onGetDefaultValue(TypedArray a, int index) {
    return a.getBoolean(index, false);
  }

  @Override
  protected void onSetInitialValue(Object defaultValue) {
    boolean fallback = defaultValue instanceof Boolean ? (Boolean) defaultValue : this.a;
    boolean stored = getPersistedBoolean(fallback);
    if (stored != this.a) {
      this.a = stored;
      ab();
    }
  }

  @Override
  protected void onClick() {
    boolean newValue = !this.a;
    if (callChangeListener(newValue)) {
      k(newValue);
    }
  }

  @Override
  protected void onCreateWidget(ViewGroup widgetFrame) {
    Switch widget = new Switch(widgetFrame.getContext());
    widget.setId(android.R.id.switch_widget);
    widget.setClickable(false);
    widget.setFocusable(false);
    widgetFrame.addView(widget);
  }

  @Override
  public void a(PreferenceViewHolder holder) {
    super.a(holder);
    View widget = holder.C(android.R.id.switch_widget);
    if (widget instanceof Switch) {
      ((Switch) widget).setChecked(this.a);
    }
  }
}
