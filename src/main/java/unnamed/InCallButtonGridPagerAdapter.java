/*
 * Pager adapter that spreads in-call buttons over the pages of a ViewPager, with an optional
 * TabLayout. updateData stores the button peers and chooser settings and calls rebuildPages, which
 * unbinds every peer, asks a ButtonSelector for the buttons to show, groups them into
 * SinglePageInfo pages and rebinds any page views already created. Page views are inflated on
 * demand into pageViews, and pageInfos keeps the latest layout per index, so a page created later
 * is bound from its stored info. Both arrays are sized once from pageCount.
 */
package unnamed;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.ArraySet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridLayout;

import androidx.viewpager.widget.ViewPager;

import com.android.incallui.incall.impl.CheckableLabeledButton;
import com.google.android.material.tabs.TabLayout;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Set;

final class InCallButtonGridPagerAdapter extends PagerAdapter {
    /**
     * Upper bound on pages: ButtonType count over 3, rounded up; 10 types would give ceil(10 /
     * 3.0) = 4.
     */
    static final int pageCount;
    private static final Logger5 logger = Logger5.forClassName("com/android/incallui/incall/impl/InCallButtonGridPagerAdapter");

    static {
        double length = ButtonType.values().length;
        Double.isNaN(length);
        pageCount = (int) Math.ceil(length / 3.0d);
    }

    private boolean isPotentialEmergencyCall;
    private int secondaryCount;
    private ImmutableList currentButtons;
    private final Context context;
    /**
     * Reset to 2 by updateData; rebuildPages drops it to 1 in compact layout.
     */
    public int rowsPerPage = 2;
    /**
     * Reported as the page count; every rebuild leaves it at 1 or more.
     */
    public int currentPageCount = 1;
    public final ViewPager viewPager;
    private final TabLayout tabLayout;
    /**
     * Searched by updateSinglePage for the peer that binds each button type.
     */
    private final ImmutableList buttonControllers;
    private final OnPreDrawCallback preDrawListener;
    /**
     * When null, rebuildPages creates a default chooser from the stored counts and keeps it.
     */
    private ButtonSelector pageBuilder;
    private final SinglePageInfo[] pageInfos;
    private final boolean useCompactLayout;
    private int primaryCount;

    public final ViewGroup[] pageViews;

    /**
     * A null tabLayout is allowed and is skipped here and in rebuildPages; pages have no content
     * until updateData runs.
     */
    public InCallButtonGridPagerAdapter(Context context, ViewPager viewPager, TabLayout tabLayout, ImmutableList buttonControllers, boolean useCompactLayout) {
        this.pageViews = new ViewGroup[pageCount];
        this.pageInfos = new SinglePageInfo[pageCount];
        this.context = context;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.buttonControllers = buttonControllers;
        this.preDrawListener = new OnPreDrawCallback(this);
        this.useCompactLayout = useCompactLayout;
        viewPager.c(this);
        if (tabLayout != null) {
            tabLayout.n(viewPager);
        }
    }

    /**
     * Binds the page's six button views, in array order, to the first peer in buttonControllers
     * whose type matches each listed type; a type with no peer throws IllegalArgumentException.
     * Empty slots within numVisibleButtonPerPage become INVISIBLE (4), or GONE (8) for a potential
     * emergency call, and slots past that count are always GONE.
     */
    private final void updateSinglePage(ViewGroup page, SinglePageInfo pageInfo) {
        CheckableLabeledButton checkableLabeledButton = (CheckableLabeledButton) page.findViewById(2131427977);
        CheckableLabeledButton checkableLabeledButton2 = (CheckableLabeledButton) page.findViewById(2131427983);
        CheckableLabeledButton checkableLabeledButton3 = (CheckableLabeledButton) page.findViewById(2131427986);
        CheckableLabeledButton checkableLabeledButton4 = (CheckableLabeledButton) page.findViewById(2131427978);
        CheckableLabeledButton checkableLabeledButton5 = (CheckableLabeledButton) page.findViewById(2131427976);
        CheckableLabeledButton checkableLabeledButton6 = (CheckableLabeledButton) page.findViewById(2131427984);
        CheckableLabeledButton[] buttons = new CheckableLabeledButton[]{checkableLabeledButton, checkableLabeledButton2, checkableLabeledButton3, checkableLabeledButton4, checkableLabeledButton5, checkableLabeledButton6};
        GridLayout gridLayout = (GridLayout) page.findViewById(2131427962);
        ImmutableList buttonList = pageInfo.buttonList;
        int i = 0;
        // Bind each button type on the page to the controller that handles it.
        nextButton:
        while (i < buttonList.size()) {
            ButtonType buttonType = (ButtonType) buttonList.get(i);
            List controllers = this.buttonControllers;
            int size = controllers.size();
            for (int j = 0; j < size; j++) {
                ButtonPeer buttonPeer = (ButtonPeer) controllers.get(j);
                if (buttonPeer.getButtonType() == buttonType) {
                    buttonPeer.bindButton(buttons[i]);
                    i++;
                    continue nextButton;
                }
            }
            throw new IllegalArgumentException("Unsupported button: ".concat(String.valueOf(buttonType)));
        }
        for (int i2 = i; i2 < pageInfo.numVisibleButtonPerPage; i2++) {
            // A 4-button list on a 6-slot page leaves views 4 and 5 blank but still taking space,
            // unless the call may be an emergency.
            buttons[i2].setVisibility(true != pageInfo.isPotentialEmergencyCall ? 4 : 8);
        }
        // On a compact 4-slot page the last two views are always GONE.
        for (int i3 = pageInfo.numVisibleButtonPerPage; i3 < 6; i3++) {
            buttons[i3].setVisibility(8);
        }
        gridLayout.setVisibility(0);
        ConstraintLayoutParams layoutParams = (ConstraintLayoutParams) gridLayout.getLayoutParams();
        // Without layout params the grid stays visible, but its params and the margin below are
        // left unchanged.
        if (layoutParams == null) {
            LogBuilder e = (LogBuilder) logger.atWarning();
            e.X("com/android/incallui/incall/impl/InCallButtonGridPagerAdapter", "updateSinglePage", 326, "InCallButtonGridPagerAdapter.java");
            e.q("null layout params");
            return;
        }
        if (pageInfo.isPotentialEmergencyCall) {
            layoutParams.k = -1;
            layoutParams.h = 0;
        } else {
            layoutParams.k = 0;
            layoutParams.h = 0;
        }
        gridLayout.setLayoutParams(layoutParams);
        // In compact layout with more than three buttons, the fourth view's top margin is zeroed.
        if (this.useCompactLayout && pageInfo.buttonList.size() > 3) {
            ((ViewGroup.MarginLayoutParams) checkableLabeledButton4.getLayoutParams()).topMargin = 0;
        }
        gridLayout.requestLayout();
    }

    /**
     * Returns the slots per page chosen by rebuildPages; a null pageBuilder makes it build a
     * default chooser.
     */
    final int updateData(ImmutableList buttons, ButtonSelector pageBuilder, int primaryCount, int secondaryCount, boolean isPotentialEmergencyCall) {
        this.currentButtons = buttons;
        this.pageBuilder = pageBuilder;
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
        this.isPotentialEmergencyCall = isPotentialEmergencyCall;
        this.rowsPerPage = 2;
        return rebuildPages();
    }

    @Override
    public final Object c(ViewGroup container, int position) {
        ViewGroup page = (ViewGroup) LayoutInflater.from(this.context).inflate(2131624142, container, false);
        container.addView(page);
        this.pageViews[position] = page;
        SinglePageInfo singlePageInfo = this.pageInfos[position];
        if (singlePageInfo != null) {
            updateSinglePage(page, singlePageInfo);
        }
        return page;
    }

    @Override
    public final void d(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        this.pageViews[position] = null;
    }

    @Override
    public final boolean e(View view, Object object) {
        return view.equals(object);
    }

    /**
     * Recomputes the pages from currentButtons, so updateData must have set that list first;
     * returns columns times rows.
     */
    public final int rebuildPages() {
        Set routeEnabled = new ArraySet();
        Set unavailable = new ArraySet();
        List buttons = this.currentButtons;
        int size = buttons.size();
        // Only route-enabled types reach the chooser, and the unavailable ones among them are
        // passed as a separate set.
        for (int i1 = 0; i1 < size; i1++) {
            ButtonPeer buttonPeer = (ButtonPeer) buttons.get(i1);
            if (buttonPeer.isRouteEnabled()) {
                routeEnabled.add(buttonPeer.getButtonType());
                if (!buttonPeer.isAvailable()) {
                    unavailable.add(buttonPeer.getButtonType());
                }
            }
        }
        List buttons2 = this.currentButtons;
        int size2 = buttons2.size();
        // Unbinding every peer first means a peer left off every page keeps no view from an
        // earlier layout.
        for (int i1 = 0; i1 < size2; i1++) {
            ((ButtonPeer) buttons2.get(i1)).bindButton(null);
        }
        // Columns per page: 3, or 4 when compact layout gets more than three buttons.
        int i = 3;
        if (this.pageBuilder == null) {
            this.pageBuilder = ButtonChooserFactory.createButtonChooser(this.primaryCount, false, this.secondaryCount, false, this.isPotentialEmergencyCall, Optional.empty(), this.useCompactLayout);
        }
        List selectButtons = this.pageBuilder.selectButtons(pageCount * 3, routeEnabled, unavailable);
        // Compact layout uses one row; with more than three buttons the selection is repeated for
        // four columns, so 5 buttons fill two 4-slot pages.
        if (this.useCompactLayout) {
            this.rowsPerPage = 1;
            if (selectButtons.size() > 3) {
                selectButtons = this.pageBuilder.selectButtons(pageCount * 4, routeEnabled, unavailable);
                i = 4;
            }
        }
        int i2 = this.rowsPerPage * i;
        // 0 pages when no buttons are selected, 1 for a potential emergency call whatever the
        // count, otherwise buttons over slots rounded up: 7 buttons in 6 slots give 2.
        int ceil = i2 == 0 ? 0 : this.isPotentialEmergencyCall ? 1 : (int) Math.ceil(((double) selectButtons.size()) / ((double) i2));
        int max = Math.max(1, ceil);
        int i3 = this.currentPageCount;
        // At least one page is reported; with 0 pages no page info is rewritten.
        this.currentPageCount = Math.max(1, ceil);
        if (ceil > 0) {
            List m = Objects2.partition(selectButtons, i2);
            // More groups than pageCount would overrun pageInfos and pageViews.
            Preconditions.checkState(m.size() <= pageCount);
            for (int i4 = 0; i4 < m.size(); i4++) {
                // The builder rejects a missing list, slot count or emergency flag with
                // IllegalStateException naming the missing properties.
                BubbleState2 builder = new BubbleState2();
                ImmutableList u = ImmutableList.copyOf((Collection) m.get(i4));
                if (u == null) {
                    throw new NullPointerException("Null buttonList");
                }
                builder.buttonList = u;
                builder.numVisibleButtonPerPage = Integer.valueOf(i2);
                builder.isPotentialEmergencyCall = Boolean.valueOf(this.isPotentialEmergencyCall);
                String str = "";
                if (builder.buttonList == null) {
                    str = " buttonList";
                }
                if (builder.numVisibleButtonPerPage == null) {
                    str = str.concat(" numVisibleButtonPerPage");
                }
                if (builder.isPotentialEmergencyCall == null) {
                    str = String.valueOf(str).concat(" isPotentialEmergencyCall");
                }
                if (!str.isEmpty()) {
                    String valueOf = String.valueOf(str);
                    throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
                }
                SinglePageInfo singlePageInfo = new SinglePageInfo(builder.buttonList, builder.numVisibleButtonPerPage.intValue(), builder.isPotentialEmergencyCall.booleanValue());
                // A page may not hold more buttons than it has slots.
                Preconditions.checkState(singlePageInfo.buttonList.size() <= singlePageInfo.numVisibleButtonPerPage);
                this.pageInfos[i4] = singlePageInfo;
                ViewGroup[] viewGroupArr = this.pageViews;
                // A page without a live view is bound when the pager creates it.
                if (viewGroupArr[i4] != null) {
                    updateSinglePage(viewGroupArr[i4], singlePageInfo);
                }
            }
        }
        // Only a change in page count updates the tabs and notifies observers; one page hides the
        // tab strip (GONE).
        if (max != i3 && this.tabLayout != null) {
            this.tabLayout.setVisibility(this.currentPageCount == 1 ? 8 : 0);
            synchronized (this) {
                DataSetObserver dataSetObserver = this.b;
                if (dataSetObserver != null) {
                    dataSetObserver.onChanged();
                }
            }
            this.a.notifyChanged();
        }
        // Removing before adding keeps one registration of the pre-draw listener across rebuilds.
        getPagerViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
        getPagerViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
        return i2;
    }

    @Override
    public final int k() {
        return this.currentPageCount;
    }

    @Override
    public final int l(Object object) {
        for (int i = 0; i < this.currentPageCount; i++) {
            if (object.equals(this.pageViews[i])) {
                return i;
            }
        }
        return -2;
    }

    public final ViewTreeObserver getPagerViewTreeObserver() {
        return this.viewPager.getViewTreeObserver();
    }
}
