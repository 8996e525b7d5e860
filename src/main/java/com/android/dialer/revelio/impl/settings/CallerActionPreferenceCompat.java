/*
 * Shows and edits the action taken for one type of caller as a dialog preference with radio
 * buttons. setUpListeners must run first: it records the caller type and fragment, creates
 * callback registrars keyed by r, and starts loading the stored action asynchronously.
 * setCurrentAction stores a loaded action and calls updateUi, which checks the matching button and
 * sets the summaries. Binding the view also calls updateUi, so the two may happen in either order.
 * A button click either saves the choice through the settings data store or, for a switch to
 * automatic screening, first checks whether caller ID and spam is enabled.
 */
package com.android.dialer.revelio.impl.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.preference.DialogPreference;

import java.util.Map;
import java.util.Optional;

import unnamed.CallbackRegistrar;
import unnamed.AudioStorageFailureHandler;
import unnamed.AudioStoragePreferenceMapper;
import unnamed.AudioStorageToggleListener;
import unnamed.CallerActionPreferenceDialog;
import unnamed.CallerActionSettings;
import unnamed.CallerActionToggleListener;
import unnamed.CallerType;
import unnamed.FirstTimeCallerActionReader;
import unnamed.FirstTimeCallerActionWriter;
import unnamed.PossiblyFakedSettingFunction;
import unnamed.PossiblyFakedSettingUpdater;
import unnamed.PreferenceChangeFailureHandler;
import unnamed.PreferenceChangeSuccessHandler;
import unnamed.PrivateCallerActionReader;
import unnamed.PrivateCallerActionWriter;
import unnamed.RevelioSettingsFragment;
import unnamed.RevelioSettingsRepository;
import unnamed.RevelioUtils;
import unnamed.SetupLoadFailureHandler;
import unnamed.SetupLoadSuccessHandler;
import unnamed.SilentFailureHandler;
import unnamed.SpamSettingUpdater;
import unnamed.ThemeAttributes;
import unnamed.Preconditions;
import unnamed.PreferenceViewHolder;
import unnamed.FutureTransforms;
import unnamed.Logger5;
import unnamed.DirectExecutor;
import unnamed.ListenableFuture;

/** Handle Preference UI for the action taken on a type of caller. */
public final class CallerActionPreferenceCompat extends DialogPreference {

  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/revelio/impl/settings/CallerActionPreferenceCompat");
  /**
   * Set from the first styled attribute when XML attributes are given, otherwise left empty.
   */
  public String key;
  public CallerActionPreferenceDialog component;
  public RadioButton firstRadioButton;
  public RadioButton secondRadioButton;
  public RadioButton thirdRadioButton;
  /**
   * Defaults to 1, which saveCallerAction rejects; setUpListeners replaces it with the real type.
   */
  private int callerType = 1;
  /**
   * Empty until setCurrentAction runs; while empty, updateUi does nothing and onRadioButtonClick
   * fails its precondition.
   */
  private Optional<CallerType> currentAction = Optional.empty();
  /**
   * These three registrars stay null until setUpListeners creates them, so checkAutomaticScreening
   * and onRadioButtonClick need that call first.
   */
  private CallbackRegistrar audioStorageListener;
  private CallbackRegistrar callerIdAndSpamGetterListener;
  public CallbackRegistrar callerIdAndSpamSetterListener;
  /**
   * Present once setUpListeners runs; saveCallerAction and onRadioButtonClick check it as a
   * precondition.
   */
  public Optional<RevelioSettingsFragment> settingsFragment = Optional.empty();
  /**
   * Both views are captured when a(...) receives the holder; updateUi only changes them when both
   * are present.
   */
  private Optional<TextView> summaryView = Optional.empty();
  private Optional<View> autoScreenContainer = Optional.empty();
  /**
   * onRadioButtonClick looks the clicked button up here to find its action; a button not in the
   * map yields null.
   */
  public final Map<RadioButton, CallerType> radioButtonActions = new ArrayMap<>();

  public CallerActionPreferenceCompat(Context context) {
    super(context);
    readAttributes(context, Optional.empty());
  }

  public CallerActionPreferenceCompat(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, Optional.of(attrs));
  }

  public CallerActionPreferenceCompat(Context context, AttributeSet attrs, int defStyleAttrs) {
    super(context, attrs, defStyleAttrs);
    readAttributes(context, Optional.of(attrs));
  }

  public CallerActionPreferenceCompat(
      Context context, AttributeSet attrs, int defStyleAttrs, int defStyleRes) {
    super(context, attrs, defStyleAttrs, defStyleRes);
    readAttributes(context, Optional.of(attrs));
  }

  /**
   * Every constructor runs this; key is reset to empty first so the constructor without attributes
   * leaves it empty.
   */
  private void readAttributes(Context context, Optional<AttributeSet> attributeSet) {
    this.key = "";

    if (attributeSet.isPresent()) {
      TypedArray typedArray =
          context.obtainStyledAttributes(attributeSet.get(), ThemeAttributes.attrs, 0, 0);
      this.key = typedArray.getString(0);
      // Recycling returns the TypedArray to the framework pool, so it must not be read after this.
      typedArray.recycle();
    }

    d = null;
  }

  /**
   * Maps an action to its radio button by ordinal: ordinals 0 and 1 share the first button, 2
   * gives the second, 3 the third, and any other ordinal throws. The returned button can be null,
   * which updateUi checks.
   */
  private RadioButton getRadioButtonForAction(CallerType action) {
    switch (action.ordinal()) {
      case 0:
      case 1:
        return this.firstRadioButton;
      case 2:
        return this.secondRadioButton;
      case 3:
        return this.thirdRadioButton;
      default:
        throw new AssertionError((new StringBuilder(26 + String.valueOf(action.name()).length()))
            .append("Unexpected call action: ")
            .append(action.name())
            .toString());
    }
  }

  /**
   * Uses the same ordinal grouping as getRadioButtonForAction, so ordinals 0 and 1 give the same
   * summary string resource and any ordinal above 3 throws.
   */
  private static int getActionSummaryResource(CallerType action) {
    switch (action.ordinal()) {
      case 0:
      case 1:
        return 2132017335;
      case 2:
        return 2132017334;
      case 3:
        return 2132017336;
      default:
        throw new AssertionError(
            (new StringBuilder(26 + String.valueOf(action.name()).length()))
                .append("Unexpected call action: ")
                .append(action.name())
                .toString());
    }
  }

  @Override
  public void a(PreferenceViewHolder preferenceViewHolder) {
    super.a(preferenceViewHolder);
    TextView preferenceTitle = (TextView) preferenceViewHolder.C(R.id.call_action_title);
    preferenceTitle.setText(q);
    // Only the title is filled here; the summary and auto-screen views are kept for updateUi,
    // which needs currentAction to fill them.
    this.summaryView = Optional.of((TextView) preferenceViewHolder.C(R.id.call_action_summary));
    this.autoScreenContainer =
        Optional.of(preferenceViewHolder.C(R.id.auto_screen_summary_container));
    // Lets a bind that happens after the action has loaded show it at once.
    updateUi();
  }

  public RevelioSettingsRepository getCallerIdAndSpamSettings() {
    return RevelioUtils.getComponent(j).callerIdAndSpamSettings();
  }

  /**
   * Stores the type and fragment, creates registrars whose keys end with r so each preference's
   * callbacks stay apart in the child fragment manager, and starts loading the current action for
   * that type.
   */
  public void setUpListeners(int type, RevelioSettingsFragment newSettingsFragment) {
    A(false);
    this.settingsFragment = Optional.of(newSettingsFragment);
    CallbackRegistrar setupListener =
        CallbackRegistrar.create(
            newSettingsFragment.getChildFragmentManager(),
            "CallerActionPreference.Setup_" + String.valueOf(r));
    this.callerType = type;
    this.audioStorageListener = CallbackRegistrar.create(newSettingsFragment.getChildFragmentManager(), "CallerActionPreference.audioStorageListener_" + String.valueOf(r));
    this.callerIdAndSpamGetterListener = CallbackRegistrar.create(newSettingsFragment.getChildFragmentManager(), "CallerActionPreference.callerIdAndSpamGetterListener_" + String.valueOf(r));
    this.callerIdAndSpamSetterListener = CallbackRegistrar.create(newSettingsFragment.getChildFragmentManager(), "CallerActionPreference.callerIdAndSpamSetterListener_" + String.valueOf(r));
    CallerActionSettings settings = RevelioUtils.getComponent(j).callerActionSettings();
    // Each caller type reads its action from a different part of the stored settings.
    ListenableFuture currentActionFuture;
    if (type == 2) {
      currentActionFuture = settings.store.getSpamAction();
    } else if (type == 3) {
      currentActionFuture =
          FutureTransforms.transform(settings.store.getSettings(), PossiblyFakedSettingFunction.INSTANCE, DirectExecutor.INSTANCE);
    } else if (type == 4) {
      currentActionFuture =
          FutureTransforms.transform(settings.store.getSettings(), FirstTimeCallerActionReader.INSTANCE, DirectExecutor.INSTANCE);
    } else {
      // Any other type, including 1 and 5, reads the private-caller action.
      currentActionFuture =
          FutureTransforms.transform(settings.store.getSettings(), PrivateCallerActionReader.INSTANCE, DirectExecutor.INSTANCE);
    }
    // The loaded action goes to SetupLoadSuccessHandler and a failure to SetupLoadFailureHandler,
    // through the registrar tied to the fragment's child fragment manager.
    setupListener.listen(j, currentActionFuture, new SetupLoadSuccessHandler(this), new SetupLoadFailureHandler(this));
  }

  /**
   * Reads audio storage data, maps it with AudioStoragePreferenceMapper on the background executor
   * rather than the direct one, and hands the result to AudioStorageToggleListener; failures go to
   * AudioStorageFailureHandler.
   */
  public void checkAutomaticScreening() {
    ListenableFuture audioStorageFuture =
        FutureTransforms.transform(
            RevelioUtils.getComponent(j).audioStorageSettings().getData(),
            AudioStoragePreferenceMapper.INSTANCE,
            RevelioUtils.getComponent(j).backgroundExecutor());
    audioStorageListener.listen(
        j, audioStorageFuture, new AudioStorageToggleListener(this), AudioStorageFailureHandler.INSTANCE);
  }

  /**
   * Writes the action into the store's section for the current caller type and reports the outcome
   * to the change handlers; the success handler is given the action. Requires setUpListeners to
   * have run. Example: after setUpListeners(1, f), the switch falls to default and throws
   * "Unexpected caller type: UNKNOWN_CALLER_TYPE".
   */
  public void saveCallerAction(CallerType action) {
    Preconditions.checkState(settingsFragment.isPresent());
    CallbackRegistrar preferenceChangeListener =
        CallbackRegistrar.create(
            settingsFragment.get().getChildFragmentManager(),
            "CallerActionPreference.PreferenceChange_" + String.valueOf(r));
    CallerActionSettings settings = RevelioUtils.getComponent(j).callerActionSettings();
    ListenableFuture result;
    switch (callerType) {
      case 2:
        // Each type from 2 to 5 has its own updater, run on the direct executor.
        result = settings.store.dataStore.update(new SpamSettingUpdater(action), DirectExecutor.INSTANCE);
        break;
      case 3:
        result = settings.store.dataStore.update(new PossiblyFakedSettingUpdater(action), DirectExecutor.INSTANCE);
        break;
      case 4:
        result = settings.store.dataStore.update(new FirstTimeCallerActionWriter(action), DirectExecutor.INSTANCE);
        break;
      case 5:
        result = settings.store.dataStore.update(new PrivateCallerActionWriter(action), DirectExecutor.INSTANCE);
        break;
      default:
        // Only values outside 2 to 5 reach here, so the final else names any such value other than
        // 1 PRIVATE_OR_HIDDEN; for example 7 gives "Unexpected caller type: PRIVATE_OR_HIDDEN".
        String typeName;
        if (callerType == 1) {
          typeName = "UNKNOWN_CALLER_TYPE";
        } else if (callerType == 2) {
          typeName = "SPAM";
        } else if (callerType == 3) {
          typeName = "POSSIBLY_FAKED_NUMBER";
        } else if (callerType == 4) {
          typeName = "FIRST_TIME_CALLER";
        } else {
          typeName = "PRIVATE_OR_HIDDEN";
        }
        throw new AssertionError(
            new StringBuilder(typeName.length() + 24)
                .append("Unexpected caller type: ")
                .append(typeName)
                .toString());
    }
    preferenceChangeListener.listen(
        j,
        result,
        new PreferenceChangeSuccessHandler(CallerActionPreferenceCompat.this, action),
        new PreferenceChangeFailureHandler(CallerActionPreferenceCompat.this));
  }

  public void onRadioButtonClick(View view) {
    RadioButton radioButton = (RadioButton) view;
    CallerType action = radioButtonActions.get(radioButton);
    // Needs the fragment from setUpListeners and a loaded current action.
    Preconditions.checkState(settingsFragment.isPresent());
    Preconditions.checkState(currentAction.isPresent());

    // Only a switch into AUTOMATICALLY_SCREEN from another action first asks, asynchronously,
    // whether caller ID and spam is enabled; CallerActionToggleListener handles the answer and
    // SilentFailureHandler drops failures. Choosing AUTOMATICALLY_SCREEN again, or any other
    // action, saves at once.
    if (action == CallerType.AUTOMATICALLY_SCREEN
        && currentAction.get() != CallerType.AUTOMATICALLY_SCREEN) {
      callerIdAndSpamGetterListener.listen(
          j,
          getCallerIdAndSpamSettings().isEnabledAsync(),
          new CallerActionToggleListener(this),
          SilentFailureHandler.INSTANCE);
    } else {
      saveCallerAction(action);
    }
  }

  /**
   * Does nothing until currentAction is set. Otherwise it checks the action's button, sets the
   * preference summary and, once views are bound, shows the auto-screen container only for
   * AUTOMATICALLY_SCREEN and puts the same summary resource into the summary view.
   */
  public void updateUi() {
    if (this.currentAction.isPresent()) {
      // The third option is only shown for spam callers.
      if (this.callerType == 2) {
        // The third button is only made visible here, never hidden again.
        if (this.thirdRadioButton != null) {
          this.thirdRadioButton.setVisibility(View.VISIBLE);
        }
      }
      if (getRadioButtonForAction(this.currentAction.get()) != null) {
        getRadioButtonForAction(this.currentAction.get()).setChecked(true);
      }

      CallerType action = this.currentAction.get();
      setSummary(
          getActionSummaryResource(action));
      if (this.autoScreenContainer.isPresent() && this.summaryView.isPresent()) {
        this.autoScreenContainer
            .get()
            .setVisibility(
                action != CallerType.AUTOMATICALLY_SCREEN ? View.GONE : View.VISIBLE);
        this.summaryView.get().setText(getActionSummaryResource(action));
      }
    }
  }

  /**
   * If the views are not bound yet, the container and summary view are filled by the next bind.
   */
  public void setCurrentAction(CallerType action) {
    this.currentAction = Optional.of(action);
    updateUi();
  }
}
