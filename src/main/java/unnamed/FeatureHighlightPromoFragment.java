/*
 * Turns a promotion's view spec into a feature-highlight overlay shown as a child fragment.
 * onAttach asks the context's injector lookup to fill in members, and onStart relies on component
 * and locatorFactory being set by then. onStart builds a fresh PromoSession on every start. When
 * no highlight has been shown yet, it reads colors either straight from the view spec (theme 1) or
 * from per-theme styles through PromoStyles, packs them into a Bundle and adds a
 * FeatureHighlightFragment, removing any highlight already in the container. A PromoStyleException
 * during styling removes this fragment instead, and the showing flag is kept across recreation
 * through onSaveInstanceState.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class FeatureHighlightPromoFragment extends Fragment2 implements PulseControllerProvider {
    /**
     * Shared by all instances; used here only to report an injection failure in onAttach.
     */
    private static final GrowthKitLogger logger = new GrowthKitLogger();

    /**
     * Null until the first onStart and replaced on each later start, so getPulseController returns
     * null before the fragment has started.
     */
    public PromoSession session = null;
    /**
     * Its loggerBridgeProvider supplies the LoggerBridge handed to each new session in onStart.
     */
    public PromoSessionFactory component;
    /**
     * True once onStart has passed the overlay-building step, or when restored as true from saved
     * state; it keeps later starts from adding a second highlight.
     */
    private boolean showing;
    /**
     * Builds the TapTargetLocator that tells the highlight which view to point at.
     */
    public TapTargetLocatorFactory locatorFactory;
    /**
     * Set to true when onSaveInstanceState runs.
     */
    public boolean stateSaved;

    /**
     * A missing bundle (first creation) or a missing "showing" key both leave showing false, so
     * the overlay is built on the first start.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean wasShowing = false;
        if (savedInstanceState != null && savedInstanceState.getBoolean("showing")) {
            wasShowing = true;
        }
        this.showing = wasShowing;
    }

    /**
     * With a non-null container, the two-argument inflate attaches the layout to the container and
     * returns the container rather than the inflated root.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(2131624131, container);
    }

    /**
     * Work runs in a fixed order: session setup always runs, the overlay is built only if not
     * already showing, and any style failure ends in dismiss.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // The caller stores "promo_context" and "theme" here; TapTargetPromoHandler stores the
        // theme as its value minus one, and a missing key reads as 0.
        Bundle arguments = this.arguments;
        // The class loader must be set before getParcelable so the bundle can rebuild the
        // PromoContext class; otherwise unparceling can fail to find the class.
        arguments.setClassLoader(PromoContext.class.getClassLoader());
        PromoContext promoContext = (PromoContext) arguments.getParcelable("promo_context");
        int theme = ModeLookup.themeForNumber(arguments.getInt("theme", 0));
        PromoSessionFactory sessionFactory = this.component;
        PromoSessionFactory.checkNotNull(promoContext, 1);
        LoggerBridge loggerBridge = (LoggerBridge) sessionFactory.loggerBridgeProvider.get();
        PromoSessionFactory.checkNotNull(loggerBridge, 2);
        // The session and fragment point at each other, and the pulse controller is attached
        // before the early return, so it exists even when the overlay is not rebuilt.
        PromoSession session = new PromoSession(promoContext, loggerBridge);
        this.session = session;
        session.fragment = this;
        this.session.pulseController = new SessionPulseController(session);
        // After recreation with showing true, or on a second start, only the session is renewed;
        // the existing highlight is left alone.
        if (this.showing) {
            return;
        }
        // A missing action spec or any kind other than 3 falls back to default instances, so
        // viewSpec is never null below.
        ActionSpec actionSpec = promoContext.promotion.actionSpec;
        if (actionSpec == null) {
            actionSpec = ActionSpec.DEFAULT_INSTANCE;
        }
        ViewSpec viewSpec = ViewSpec.DEFAULT_INSTANCE;
        if (actionSpec.kind == 3) {
            viewSpec = (ViewSpec) actionSpec.payload;
        }
        try {
            // Everything from here to the end of the try can raise PromoStyleException through
            // PromoStyles, which routes to dismiss().
            TapTargetLocator locator = this.locatorFactory.create(viewSpec);
            FeatureHighlightConfig config = new FeatureHighlightConfig(locator);
            // Style, theme overlay resource and target shadow are fixed for every promo; only
            // texts, colors, pulse and scale vary.
            config.featureHighlightStyle = FeatureHighlightStyle.GoogleMaterial;
            config.themeOverlay = 2132083935;
            config.targetShadowEnabled = true;
            config.headerText = viewSpec.title;
            config.bodyText = viewSpec.subtitle;
            // Theme 1 takes its colors from the view spec; other themes resolve them through styles.
            if (theme == 1) {
                // viewSpec.id is a presence bitmask: bit 8 gives the outer color from translation,
                // bits 16 and 32 the pulse colors, 256 the target tint, 128 the header color, 64
                // the body color and 512 the scrim; a clear bit leaves the config's own default.
                int presentFields = viewSpec.id;
                if ((presentFields & 8) != 0) {
                    PointMessage translation = viewSpec.translation;
                    if (translation == null) {
                        translation = PointMessage.DEFAULT_INSTANCE;
                    }
                    config.outerColor = PromoStyles.toColor(translation);
                }
                int pulseFields = viewSpec.id;
                // Example: id 48 (16|32) sets inner from rotation and outer from scale through
                // setPulseColors; id 16 alone sets only pulseInnerColor from rotation; without bit
                // 16, bit 32 has no effect.
                if ((pulseFields & 16) != 0) {
                    if ((pulseFields & 32) != 0) {
                        PointMessage rotation = viewSpec.rotation;
                        if (rotation == null) {
                            rotation = PointMessage.DEFAULT_INSTANCE;
                        }
                        int innerColor = PromoStyles.toColor(rotation);
                        PointMessage scale = viewSpec.scale;
                        if (scale == null) {
                            scale = PointMessage.DEFAULT_INSTANCE;
                        }
                        config.setPulseColors(innerColor, PromoStyles.toColor(scale));
                    } else {
                        PointMessage rotation = viewSpec.rotation;
                        if (rotation == null) {
                            rotation = PointMessage.DEFAULT_INSTANCE;
                        }
                        config.pulseInnerColor = PromoStyles.toColor(rotation);
                    }
                }
                // Each color below is set only when its bit is present; a present bit with a null
                // message falls back to PointMessage.DEFAULT_INSTANCE.
                if ((viewSpec.id & 256) != 0) {
                    PointMessage margin = viewSpec.margin;
                    if (margin == null) {
                        margin = PointMessage.DEFAULT_INSTANCE;
                    }
                    config.targetViewTintColor = PromoStyles.toColor(margin);
                }
                if ((viewSpec.id & 128) != 0) {
                    PointMessage alignment = viewSpec.alignment;
                    if (alignment == null) {
                        alignment = PointMessage.DEFAULT_INSTANCE;
                    }
                    config.setHeaderTextColor(PromoStyles.toColor(alignment));
                }
                if ((viewSpec.id & 64) != 0) {
                    PointMessage pivot = viewSpec.border;
                    if (pivot == null) {
                        pivot = PointMessage.DEFAULT_INSTANCE;
                    }
                    config.setBodyTextColor(PromoStyles.toColor(pivot));
                }
                if ((viewSpec.id & 512) != 0) {
                    PointMessage padding = viewSpec.padding;
                    if (padding == null) {
                        padding = PointMessage.DEFAULT_INSTANCE;
                    }
                    config.scrimColor = PromoStyles.toColor(padding);
                }
            } else {
                // Other themes look up a named style for the leading text: its first color becomes
                // the body text, second the header and third the outer color, always set even when
                // absent (default message); the fifth becomes the scrim only when presentFields
                // bit 16 is set.
                TrackSpec leadingSpec = PromoStyles.styleFor(theme, viewSpec.leadingText).trackSpec;
                if (leadingSpec == null) {
                    leadingSpec = TrackSpec.DEFAULT_INSTANCE;
                }
                PointMessage bodyColor = leadingSpec.firstColor;
                if (bodyColor == null) {
                    bodyColor = PointMessage.DEFAULT_INSTANCE;
                }
                config.setBodyTextColor(PromoStyles.toColor(bodyColor));
                PointMessage headerColor = leadingSpec.secondColor;
                if (headerColor == null) {
                    headerColor = PointMessage.DEFAULT_INSTANCE;
                }
                config.setHeaderTextColor(PromoStyles.toColor(headerColor));
                PointMessage outerColor = leadingSpec.thirdColor;
                if (outerColor == null) {
                    outerColor = PointMessage.DEFAULT_INSTANCE;
                }
                config.outerColor = PromoStyles.toColor(outerColor);
                if ((leadingSpec.presentFields & 16) != 0) {
                    PointMessage scrimColor = leadingSpec.fifthColor;
                    if (scrimColor == null) {
                        scrimColor = PointMessage.DEFAULT_INSTANCE;
                    }
                    config.scrimColor = PromoStyles.toColor(scrimColor);
                }
                // The trailing text's style drives pulse and tint. With presentFields bit 4 set,
                // third and fourth give inner and outer pulse colors; without it, the fourth color
                // alone becomes the inner pulse color.
                TrackSpec trailingSpec = PromoStyles.styleFor(theme, viewSpec.trailingText).trackSpec;
                if (trailingSpec == null) {
                    trailingSpec = TrackSpec.DEFAULT_INSTANCE;
                }
                if ((trailingSpec.presentFields & 4) != 0) {
                    PointMessage innerColorMessage = trailingSpec.thirdColor;
                    if (innerColorMessage == null) {
                        innerColorMessage = PointMessage.DEFAULT_INSTANCE;
                    }
                    int innerColor = PromoStyles.toColor(innerColorMessage);
                    PointMessage outerPulseColor = trailingSpec.fourthColor;
                    if (outerPulseColor == null) {
                        outerPulseColor = PointMessage.DEFAULT_INSTANCE;
                    }
                    config.setPulseColors(innerColor, PromoStyles.toColor(outerPulseColor));
                } else {
                    PointMessage innerColorMessage = trailingSpec.fourthColor;
                    if (innerColorMessage == null) {
                        innerColorMessage = PointMessage.DEFAULT_INSTANCE;
                    }
                    config.pulseInnerColor = PromoStyles.toColor(innerColorMessage);
                }
                // Bit 1 of the trailing style adds a tint color for the target view; otherwise the
                // config default stays.
                if ((trailingSpec.presentFields & 1) != 0) {
                    PointMessage tintColor = trailingSpec.firstColor;
                    if (tintColor == null) {
                        tintColor = PointMessage.DEFAULT_INSTANCE;
                    }
                    config.targetViewTintColor = PromoStyles.toColor(tintColor);
                }
            }
            // Bit 32768 selects the pulse animation. A lookup result of 0 is treated as 1, and
            // only 2 yields PULSE: 0 becomes 1, giving 0 (not 1) and PULSE_WITH_INNER_CIRCLE; 2
            // gives 1 and PULSE; 3 gives 2 and PULSE_WITH_INNER_CIRCLE.
            if ((viewSpec.id & 32768) != 0) {
                int pulseStyle = ModeLookup.pulseStyleForNumber(viewSpec.color);
                if (pulseStyle == 0) {
                    pulseStyle = 1;
                }
                config.pulseAnimationType = pulseStyle - 1 != 1 ? PulseAnimationType.PULSE_WITH_INNER_CIRCLE : PulseAnimationType.PULSE;
            }
            // Bit 65536 copies the spec's opacity field in as the target scale.
            if ((viewSpec.id & 65536) != 0) {
                config.targetScale = viewSpec.opacity;
            }
            // Bit 8192 carries an action record; only when its count maps to ACTION_DISMISS is a
            // dismiss button configured, and an unmapped count becomes ACTION_UNKNOWN and
            // configures nothing.
            if ((viewSpec.id & 8192) != 0) {
                Record record = viewSpec.style;
                if (record == null) {
                    record = Record.defaultInstance;
                }
                PromoActionType actionType = PromoActionType.forNumber(record.count);
                if (actionType == null) {
                    actionType = PromoActionType.ACTION_UNKNOWN;
                }
                if (actionType.equals(PromoActionType.ACTION_DISMISS)) {
                    config.dismissActionText = record.key;
                    if (theme == 1) {
                        // For theme 1, the dismiss text color comes from record.startTime when
                        // record bit 4 is set, else from the header color source
                        // (viewSpec.alignment) when viewSpec bit 128 is set; with neither, no
                        // dismiss colors are set, not even the ripple.
                        if ((record.id & 4) != 0 || (viewSpec.id & 128) != 0) {
                            if ((record.id & 4) != 0) {
                                PointMessage dismissTextColor = record.startTime;
                                if (dismissTextColor == null) {
                                    dismissTextColor = PointMessage.DEFAULT_INSTANCE;
                                }
                                config.setDismissActionTextColor(PromoStyles.toColor(dismissTextColor));
                            } else {
                                PointMessage dismissTextColor = viewSpec.alignment;
                                if (dismissTextColor == null) {
                                    dismissTextColor = PointMessage.DEFAULT_INSTANCE;
                                }
                                config.setDismissActionTextColor(PromoStyles.toColor(dismissTextColor));
                            }
                            // The ripple color is set only inside the branch above and only when
                            // record bit 8 is set.
                            if ((record.id & 8) != 0) {
                                PointMessage rippleColor = record.endTime;
                                if (rippleColor == null) {
                                    rippleColor = PointMessage.DEFAULT_INSTANCE;
                                }
                                config.setDismissActionRippleColor(PromoStyles.toColor(rippleColor));
                            }
                        }
                    } else {
                        // Other themes resolve the record's tags to a style: first color for text,
                        // fourth for ripple, and sixth for the stroke only when presentFields bit
                        // 32 is set, wrapped as a single-color ColorStateList.
                        TrackSpec dismissSpec = PromoStyles.styleFor(theme, record.tags).trackSpec;
                        if (dismissSpec == null) {
                            dismissSpec = TrackSpec.DEFAULT_INSTANCE;
                        }
                        PointMessage dismissTextColor = dismissSpec.firstColor;
                        if (dismissTextColor == null) {
                            dismissTextColor = PointMessage.DEFAULT_INSTANCE;
                        }
                        config.setDismissActionTextColor(PromoStyles.toColor(dismissTextColor));
                        PointMessage rippleColor = dismissSpec.fourthColor;
                        if (rippleColor == null) {
                            rippleColor = PointMessage.DEFAULT_INSTANCE;
                        }
                        config.setDismissActionRippleColor(PromoStyles.toColor(rippleColor));
                        if ((dismissSpec.presentFields & 32) != 0) {
                            PointMessage strokeColor = dismissSpec.sixthColor;
                            if (strokeColor == null) {
                                strokeColor = PointMessage.DEFAULT_INSTANCE;
                            }
                            config.dismissActionStrokeColor = ColorStateList.valueOf(PromoStyles.toColor(strokeColor));
                        }
                    }
                }
            }
            // The config is read into locals once, after all branches have finished writing it.
            ViewFinder viewFinder = config.viewFinder;
            int targetViewTintColor = config.targetViewTintColor;
            CharSequence headerText = config.headerText;
            ColorStateList headerTextColor = config.headerTextColor;
            CharSequence bodyText = config.bodyText;
            ColorStateList bodyTextColor = config.bodyTextColor;
            CharSequence dismissActionText = config.dismissActionText;
            ColorStateList dismissActionTextColor = config.dismissActionTextColor;
            ColorStateList dismissActionRippleColor = config.dismissActionRippleColor;
            ColorStateList dismissActionStrokeColor = config.dismissActionStrokeColor;
            int outerColor = config.outerColor;
            int pulseInnerColor = config.pulseInnerColor;
            int pulseOuterColor = config.pulseOuterColor;
            int scrimColor = config.scrimColor;
            float targetScale = config.targetScale;
            boolean targetShadowEnabled = config.targetShadowEnabled;
            PulseAnimationType pulseAnimationType = config.pulseAnimationType;
            FeatureHighlightStyle featureHighlightStyle = config.featureHighlightStyle;
            int themeOverlay = config.themeOverlay;
            // When the fragment is detached or being removed, no overlay is added, but showing is
            // still set to true below.
            if (isAdded() && !this.removing) {
                // Values not taken from config are fixed here: zero for resource ids, appearances
                // and alignments, null callback id, task tag and content description, a duration
                // of -1, tap and swipe dismissal on, and the highlight confined to the activity's
                // android.R.id.content view.
                Bundle bundle = new Bundle();
                bundle.putParcelable("fh_view_finder", viewFinder);
                bundle.putInt("fh_target_view_tint_color", targetViewTintColor);
                bundle.putInt("fh_confining_view_id", android.R.id.content);
                bundle.putCharSequence("fh_header_text", headerText);
                bundle.putInt("fh_header_text_size_res", 0);
                bundle.putInt("fh_header_text_appearance", 0);
                bundle.putParcelable("fh_header_text_color", headerTextColor);
                bundle.putInt("fh_header_text_alignment", 0);
                bundle.putCharSequence("fh_body_text", bodyText);
                bundle.putInt("fh_body_text_size_res", 0);
                bundle.putInt("fh_body_text_appearance", 0);
                bundle.putParcelable("fh_body_text_color", bodyTextColor);
                bundle.putInt("fh_body_text_alignment", 0);
                bundle.putCharSequence("fh_dismiss_action_text", dismissActionText);
                bundle.putInt("fh_dismiss_action_text_appearance", 0);
                bundle.putParcelable("fh_dismiss_action_text_color", dismissActionTextColor);
                bundle.putParcelable("fh_dismiss_action_ripple_color", dismissActionRippleColor);
                bundle.putParcelable("fh_dismiss_action_stroke_color", dismissActionStrokeColor);
                bundle.putInt("fh_dismiss_action_text_alignment", 0);
                bundle.putInt("fh_outer_color", outerColor);
                bundle.putInt("fh_pulse_inner_color", pulseInnerColor);
                bundle.putInt("fh_pulse_outer_color", pulseOuterColor);
                bundle.putInt("fh_scrim_color", scrimColor);
                bundle.putInt("fh_target_text_color", 0);
                bundle.putInt("fh_target_drawable", 0);
                bundle.putInt("fh_target_drawable_color", 0);
                bundle.putBoolean("fh_target_shadow_enabled", targetShadowEnabled);
                bundle.putFloat("fh_target_scale", targetScale);
                bundle.putString("fh_callback_id", null);
                bundle.putString("fh_task_tag", null);
                bundle.putInt("fh_vertical_offset_res", 0);
                bundle.putInt("fh_horizontal_offset_res", 0);
                bundle.putInt("fh_center_threshold_res", 0);
                bundle.putBoolean("fh_task_complete_on_tap", true);
                bundle.putLong("fh_duration", -1L);
                bundle.putBoolean("fh_pin_to_closest_vertical_edge", false);
                bundle.putBoolean("fh_swipe_to_dismiss_enabled", true);
                bundle.putBoolean("fh_tap_to_dismiss_enabled", true);
                bundle.putInt("fh_text_vertical_gravity_hint", 0);
                bundle.putCharSequence("fh_content_description", null);
                bundle.putSerializable("fh_pulse_animation_type", pulseAnimationType);
                bundle.putSerializable("fh_feature_highlight_style", featureHighlightStyle);
                bundle.putInt("fh_theme_overlay", themeOverlay);
                // The highlight is added through this fragment's child fragment manager, so its
                // lifetime follows this promo fragment.
                FeatureHighlightFragment highlightFragment = new FeatureHighlightFragment();
                highlightFragment.setArguments(bundle);
                Activity activity = getActivity();
                FragmentActivityHost fragmentManager = getChildFragmentManager();
                // highlightState is set before the transaction that adds the fragment.
                if (!highlightFragment.isAdded()) {
                    highlightFragment.highlightState = 1;
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    ActivityChecks.check(activity);
                    // A highlight already on screen is found through the container view's tag, and
                    // only when that view is a FeatureHighlightView.
                    View containerView = activity.findViewById(R.id.gm_fh_fragment_container);
                    Fragment2 existing = containerView instanceof FeatureHighlightView
                            ? (FeatureHighlightFragment) containerView.getTag(R.id.gm_fh_fragment_tag) : null;
                    FragmentActivityHost existingManager = null;
                    if (existing != null) {
                        existingManager = existing.getFragmentManager();
                    }
                    // Remove a highlight that is already showing before adding the new one.
                    if (existing != null && existingManager != null) {
                        // With the same manager, removal and add share one transaction. With a
                        // different manager, the removal is committed and executed at once so it
                        // completes before the new highlight is committed.
                        if (existingManager == fragmentManager) {
                            transaction.remove(existing);
                        } else {
                            FragmentTransaction removal = existingManager.beginTransaction();
                            removal.remove(existing);
                            removal.commit();
                            existingManager.executePendingTransactions();
                        }
                    }
                    // The fixed tag names the highlight fragment inside the child fragment
                    // manager.
                    transaction.add(highlightFragment, "com.google.android.libraries.material.featurehighlight.FeatureHighlightFragment");
                    transaction.commit();
                }
            }
            // Saved by onSaveInstanceState, so a recreated fragment skips rebuilding the overlay.
            this.showing = true;
        } catch (PromoStyleException e) {
            // A style lookup failure removes this promo fragment rather than showing a partly
            // styled overlay.
            dismiss();
        }
    }

    /**
     * Looks up the members injector registered for this class in the context's injector map and
     * runs it on this fragment; any exception is only logged, leaving the injected fields as they
     * were.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            ((MembersInjector) ((BindingProvider) InjectorLookup.get(context).fragmentInjectors().get(FeatureHighlightPromoFragment.class)).a()).inject(this);
        } catch (Exception e) {
            logger.error(e, "Failed to inject members.");
        }
    }

    /**
     * Removes only this promo fragment, through its own fragment manager, and does nothing when
     * the activity is gone or finishing, the fragment is not added, or it is already being
     * removed.
     */
    public final void dismiss() {
        if (getActivity() != null && !getActivity().isFinishing() && isAdded() && !this.removing) {
            FragmentActivityHost fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(this);
                transaction.commit();
            }
        }
    }

    /**
     * Stores showing so onCreate can restore it and onStart will not add a duplicate highlight
     * after recreation.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("showing", this.showing);
        this.stateSaved = true;
    }

    /**
     * Returns null until onStart has created a session.
     */
    @Override
    public final PulseController getPulseController() {
        PromoSession session = this.session;
        if (session != null) {
            return session.pulseController;
        }
        return null;
    }
}
