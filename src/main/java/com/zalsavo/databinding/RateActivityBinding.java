/*
 * Connects the rate_activity layout to a RateActivityDialog so that taps on the noThanks text
 * reach it. The static factories inflate or bind the layout after checking its root tag. The
 * constructor pulls nine views from the mapBindings array and makes one OnClickListener with
 * source id 1. executeBindings attaches that listener to noThanks when a full rebind is flagged.
 * The click handler then calls onNoThanksClicked on the dialog set at that moment, while the other
 * views, ratingBar among them, are only exposed as fields.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.ornolfr.ratingview.RatingView;
import com.zalsavo.R;
import com.zalsavo.rate.RateActivityDialog;

public class RateActivityBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 2 to 8 are found by view id. Slot 0 (mainLayout) and slot 1 (noThanks) are found by
     * binding tags, which the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dialog_layout, 2);
        sViewsWithIds.put(R.id.thumps_up, 3);
        sViewsWithIds.put(R.id.rate_us, 4);
        sViewsWithIds.put(R.id.appreciate_text, 5);
        sViewsWithIds.put(R.id.rating_bar, 6);
        sViewsWithIds.put(R.id.animation_image, 7);
        sViewsWithIds.put(R.id.good_text, 8);
    }

    @NonNull
    public final ImageView animationImage;

    @NonNull
    public final TextView appreciateText;

    @NonNull
    public final RelativeLayout dialogLayout;

    @NonNull
    public final TextView goodText;
    /**
     * Target of the noThanks tap; it may be null, and it is read on each click rather than
     * captured in the listener.
     */
    @Nullable
    private RateActivityDialog mActivity;
    @Nullable
    private final View.OnClickListener mCallback28;
    /**
     * Value 1 marks the dialog as changed and value 2 requests a full rebind. Starting at -1 keeps
     * hasPendingBindings true until invalidateAll narrows the flags to 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final TextView noThanks;

    @NonNull
    public final TextView rateUs;

    @NonNull
    public final RatingView ratingBar;

    @NonNull
    public final ImageView thumpsUp;

    public RateActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The size of 9 covers slots 0 to 8. The root in slot 0 is kept as the public mainLayout,
        // and the cast of each slot fails if the layout's view types differ.
        Object[] mapBindings = mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds);
        this.animationImage = (ImageView) mapBindings[7];
        this.appreciateText = (TextView) mapBindings[5];
        this.dialogLayout = (RelativeLayout) mapBindings[2];
        this.goodText = (TextView) mapBindings[8];
        this.mainLayout = (RelativeLayout) mapBindings[0];
        this.mainLayout.setTag(null);
        this.noThanks = (TextView) mapBindings[1];
        this.noThanks.setTag(null);
        this.rateUs = (TextView) mapBindings[4];
        this.ratingBar = (RatingView) mapBindings[6];
        this.thumpsUp = (ImageView) mapBindings[3];
        setRootTag(view);
        // Source id 1 is the only id, and the click handler does not read it.
        this.mCallback28 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @NonNull
    public static RateActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RateActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RateActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RateActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil creates the binding, and attachToRoot decides whether the
        // view joins viewGroup.
        return (RateActivityBinding) DataBindingUtil.inflate(layoutInflater, R.layout.rate_activity, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RateActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(layoutInflater.inflate(R.layout.rate_activity, null, false), bindingComponent);
    }

    @NonNull
    public static RateActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal layout/rate_activity_0; any other tag, null included, throws a
        // RuntimeException that names the tag found.
        if ("layout/rate_activity_0".equals(view.getTag())) {
            return new RateActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2, dropping any pending value 1, and requests a rebind so the noThanks
            // listener gets attached.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted and cast to RateActivityDialog; null is allowed and
        // leaves taps ignored.
        if (1 != variableId) {
            return false;
        }
        setActivity((RateActivityDialog) variable);
        return variableSet;
    }

    public void setActivity(@Nullable RateActivityDialog rateActivityDialog) {
        this.mActivity = rateActivityDialog;
        synchronized (this) {
            // executeBindings does not act on bit 1, but the existing listener uses the new dialog
            // on its next click.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public RateActivityDialog getActivity() {
        return this.mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset under one lock so that a concurrent setActivity cannot lose
        // its bit between the two steps.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RateActivityDialog rateActivityDialog = this.mActivity;
        // The listener is set only on a full rebind; flags of 1 alone skip this block.
        if ((dirtyFlags & 2) != 0) {
            this.noThanks.setOnClickListener(this.mCallback28);
        }
    }

    /**
     * The dialog is copied to a local once, so the null check and the call use the same reference.
     * The tap does nothing when no dialog is set.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        boolean activityNull = true;
        RateActivityDialog rateActivityDialog = this.mActivity;
        if (rateActivityDialog != null) {
            activityNull = false;
        }
        if (!activityNull) {
            rateActivityDialog.onNoThanksClicked();
        }
    }
}
