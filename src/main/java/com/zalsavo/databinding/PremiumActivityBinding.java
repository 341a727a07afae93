/*
 * Connects the premium_activity layout's views to a PremiumActivity so that taps on six clickable
 * views reach it. The static factories inflate or bind the layout and check its root tag. The
 * constructor takes each view from the array that mapBindings returns and builds one
 * OnClickListener per clickable view, each with its own source id. executeBindings attaches those
 * listeners when a full rebind is flagged. _internalCallbackOnClick then dispatches each tap by
 * source id to whatever activity mActivity holds when the tap arrives, so setActivity can run
 * before or after the listeners are attached.
 */
package com.zalsavo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalsavo.R;
import com.zalsavo.premium.PremiumActivity;

public class PremiumActivityBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view's resource id to its slot in the mapBindings array. The views here fill slots 7
     * to 27 and are found by id alone. Slots 0 to 6 are the root and the six clickable views,
     * which are found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.crown_image, 8);
        sViewsWithIds.put(R.id.server_container, 9);
        sViewsWithIds.put(R.id.offers_main_layout, 10);
        sViewsWithIds.put(R.id.crown_image_month, 11);
        sViewsWithIds.put(R.id.plan, 12);
        sViewsWithIds.put(R.id.price_plan, 13);
        sViewsWithIds.put(R.id.diamond_white, 14);
        sViewsWithIds.put(R.id.plan2, 15);
        sViewsWithIds.put(R.id.price_plan2, 16);
        sViewsWithIds.put(R.id.offer_layout1, 17);
        sViewsWithIds.put(R.id.save_text1, 18);
        sViewsWithIds.put(R.id.rating_month, 19);
        sViewsWithIds.put(R.id.plan1, 20);
        sViewsWithIds.put(R.id.price_plan1, 21);
        sViewsWithIds.put(R.id.offer_layout, 22);
        sViewsWithIds.put(R.id.save_text, 23);
        sViewsWithIds.put(R.id.try_vip, 24);
        sViewsWithIds.put(R.id.subscription_info_text, 25);
        sViewsWithIds.put(R.id.subscription_info, 26);
        sViewsWithIds.put(R.id.info, 27);
    }

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView crownImage;
    @NonNull
    public final ImageView crownImageMonth;
    @NonNull
    public final ImageView diamondWhite;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final ImageView info;
    /**
     * Target of every click; it may be null, in which case taps are ignored. The listeners do not
     * capture it; each click reads it anew.
     */
    @Nullable
    private PremiumActivity mActivity;
    /**
     * One listener per clickable view. Each one forwards to _internalCallbackOnClick with the
     * source id given in the constructor; for example, mCallback29 carries 1 and is set on
     * backButton.
     */
    @Nullable
    private final View.OnClickListener mCallback29;
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback34;
    /**
     * Value 1 marks the activity as changed and value 2 requests a full rebind. Starting at -1
     * sets every bit, so hasPendingBindings is true until the constructor's invalidateAll narrows
     * the flags to 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout monthlyLayout;

    @NonNull
    public final RelativeLayout offerLayout;

    @NonNull
    public final RelativeLayout offerLayout1;

    @NonNull
    public final LinearLayout offersMainLayout;

    @NonNull
    public final TextView plan;

    @NonNull
    public final TextView plan1;

    @NonNull
    public final TextView plan2;

    @NonNull
    public final TextView plan3;

    @NonNull
    public final TextView pricePlan;

    @NonNull
    public final TextView pricePlan1;

    @NonNull
    public final TextView pricePlan2;

    @NonNull
    public final ImageView ratingMonth;

    @NonNull
    public final TextView restorePurchaseText;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final TextView saveText1;

    @NonNull
    public final LinearLayout serverContainer;

    @NonNull
    public final RelativeLayout sixMonthlyLayout;

    @NonNull
    public final TextView subscriptionInfo;

    @NonNull
    public final TextView subscriptionInfoText;

    @NonNull
    public final RelativeLayout tryVip;

    @NonNull
    public final RelativeLayout yearlyLayout;

    public PremiumActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The size of 28 covers slots 0 to 27. Each field below is cast from its slot, so a layout
        // whose views have different types would fail here with a ClassCastException.
        Object[] mapBindings = mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds);
        this.backButton = (ImageView) mapBindings[1];
        // The binding tags on the root and clickable views are cleared once the lookup is done.
        // setRootTag then records this binding on the root view.
        this.backButton.setTag(null);
        this.crownImage = (ImageView) mapBindings[8];
        this.crownImageMonth = (ImageView) mapBindings[11];
        this.diamondWhite = (ImageView) mapBindings[14];
        this.header = (RelativeLayout) mapBindings[7];
        this.info = (ImageView) mapBindings[27];
        this.mboundView0 = (RelativeLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.monthlyLayout = (RelativeLayout) mapBindings[2];
        this.monthlyLayout.setTag(null);
        this.offerLayout = (RelativeLayout) mapBindings[22];
        this.offerLayout1 = (RelativeLayout) mapBindings[17];
        this.offersMainLayout = (LinearLayout) mapBindings[10];
        this.plan = (TextView) mapBindings[12];
        this.plan1 = (TextView) mapBindings[20];
        this.plan2 = (TextView) mapBindings[15];
        this.plan3 = (TextView) mapBindings[5];
        this.plan3.setTag(null);
        this.pricePlan = (TextView) mapBindings[13];
        this.pricePlan1 = (TextView) mapBindings[21];
        this.pricePlan2 = (TextView) mapBindings[16];
        this.ratingMonth = (ImageView) mapBindings[19];
        this.restorePurchaseText = (TextView) mapBindings[6];
        this.restorePurchaseText.setTag(null);
        this.saveText = (TextView) mapBindings[23];
        this.saveText1 = (TextView) mapBindings[18];
        this.serverContainer = (LinearLayout) mapBindings[9];
        this.sixMonthlyLayout = (RelativeLayout) mapBindings[4];
        this.sixMonthlyLayout.setTag(null);
        this.subscriptionInfo = (TextView) mapBindings[26];
        this.subscriptionInfoText = (TextView) mapBindings[25];
        this.tryVip = (RelativeLayout) mapBindings[24];
        this.yearlyLayout = (RelativeLayout) mapBindings[3];
        this.yearlyLayout.setTag(null);
        setRootTag(view);
        // Source ids 1 to 6 are the case labels in _internalCallbackOnClick, so changing an id
        // here needs the matching case changed too.
        this.mCallback30 = new OnClickListener(this, 2);
        this.mCallback32 = new OnClickListener(this, 4);
        this.mCallback31 = new OnClickListener(this, 3);
        this.mCallback33 = new OnClickListener(this, 5);
        this.mCallback29 = new OnClickListener(this, 1);
        this.mCallback34 = new OnClickListener(this, 6);
        // Sets the flags to 2 and requests a rebind, so the first executeBindings pass attaches
        // all six listeners.
        invalidateAll();
    }

    @NonNull
    public static PremiumActivityBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent; the root-tag check in the two-argument bind still
        // applies.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PremiumActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PremiumActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PremiumActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and creates the binding itself, and
        // attachToRoot decides whether the view is added to viewGroup.
        return (PremiumActivityBinding) DataBindingUtil.inflate(layoutInflater, R.layout.premium_activity, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PremiumActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through bind for the
        // tag check.
        return bind(layoutInflater.inflate(R.layout.premium_activity, null, false), bindingComponent);
    }

    @NonNull
    public static PremiumActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal layout/premium_activity_0. Any other view, including one with
        // a null tag, ends in a RuntimeException that names the tag found.
        if ("layout/premium_activity_0".equals(view.getTag())) {
            return new PremiumActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of OR-ing it in, so a pending value 1 from setActivity is dropped;
            // executeBindings does not act on that bit in any case.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag bit is set, which lasts until executeBindings clears them.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is routed to setActivity. An object of another
        // type throws ClassCastException, while null is accepted.
        if (1 != variableId) {
            return false;
        }
        setActivity((PremiumActivity) variable);
        return variableSet;
    }

    public void setActivity(@Nullable PremiumActivity premiumActivity) {
        this.mActivity = premiumActivity;
        synchronized (this) {
            // Sets bit 1 and notifies property 1, but executeBindings only acts on bit 2, so this
            // rebind attaches nothing new; the listeners already in place see the new activity on
            // their next click.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PremiumActivity getActivity() {
        return this.mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the same lock means a flag set from another thread
        // cannot be lost between the read and the reset.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PremiumActivity premiumActivity = this.mActivity;
        // Listeners are attached only on a full rebind. For example, flags of 1 from setActivity
        // alone skip this block, while flags of 2 or 3 attach all six listeners.
        if ((dirtyFlags & 2) != 0) {
            this.backButton.setOnClickListener(this.mCallback29);
            this.monthlyLayout.setOnClickListener(this.mCallback30);
            // plan3 takes source id 5, which leads to the monthly-with-offer handler.
            this.plan3.setOnClickListener(this.mCallback33);
            this.restorePurchaseText.setOnClickListener(this.mCallback34);
            this.sixMonthlyLayout.setOnClickListener(this.mCallback32);
            this.yearlyLayout.setOnClickListener(this.mCallback31);
        }
    }

    // sourceId is the id given to each OnClickListener in the constructor
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // Each case copies mActivity into a local before the null check, so the check and the call
        // see the same reference even if setActivity runs in between.
        boolean restoreActivityNull;
        boolean offerActivityNull;
        boolean sixMonthlyActivityNull;
        boolean yearlyActivityNull;
        boolean monthlyActivityNull;
        boolean backActivityNull = true;
        // Ids 1 to 6 map to back, monthly, yearly, six-monthly, monthly with offer and restore
        // purchase. Each case does nothing when no activity is set, and any other id falls through
        // to default without action.
        switch (sourceId) {
            case 1:
                PremiumActivity premiumActivity = this.mActivity;
                if (premiumActivity != null) {
                    backActivityNull = false;
                }
                if (!backActivityNull) {
                    premiumActivity.onBackImageClicked();
                    return;
                }
                return;
            case 2:
                PremiumActivity premiumActivity2 = this.mActivity;
                if (premiumActivity2 != null) {
                    monthlyActivityNull = false;
                } else {
                    monthlyActivityNull = true;
                }
                if (!monthlyActivityNull) {
                    premiumActivity2.onMonthlyPremiumClicked();
                    return;
                }
                return;
            case 3:
                PremiumActivity premiumActivity3 = this.mActivity;
                if (premiumActivity3 != null) {
                    yearlyActivityNull = false;
                } else {
                    yearlyActivityNull = true;
                }
                if (!yearlyActivityNull) {
                    premiumActivity3.onYearlyPremiumClicked();
                    return;
                }
                return;
            case 4:
                PremiumActivity premiumActivity4 = this.mActivity;
                if (premiumActivity4 != null) {
                    sixMonthlyActivityNull = false;
                } else {
                    sixMonthlyActivityNull = true;
                }
                if (!sixMonthlyActivityNull) {
                    premiumActivity4.onSixMonthlyPremiumClicked();
                    return;
                }
                return;
            case 5:
                PremiumActivity premiumActivity5 = this.mActivity;
                if (premiumActivity5 != null) {
                    offerActivityNull = false;
                } else {
                    offerActivityNull = true;
                }
                if (!offerActivityNull) {
                    premiumActivity5.onMonthlyPremiumClickedWithOffer();
                    return;
                }
                return;
            case 6:
                PremiumActivity premiumActivity6 = this.mActivity;
                if (premiumActivity6 != null) {
                    restoreActivityNull = false;
                } else {
                    restoreActivityNull = true;
                }
                if (!restoreActivityNull) {
                    premiumActivity6.onRestorePurchase();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
