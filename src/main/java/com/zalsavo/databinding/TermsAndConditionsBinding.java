/*
 * Binds the terms-and-conditions screen's six views and sends back-button clicks to the bound
 * TermsAndConditionsActivity. The constructor maps views by index, creates one click callback and
 * invalidates everything. The first executeBindings pass sees bit 0x2 and attaches that callback
 * to backButton. setActivity stores the activity, sets bit 0x1 and requests a rebind, but no view
 * depends on it. Instead the click handler reads mActivity each time a click arrives, so setting
 * the activity after the first bind still takes effect.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalsavo.R;
import com.zalsavo.termsConditions.TermsAndConditionsActivity;

public class TermsAndConditionsBinding extends ViewDataBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // header, title_header, progressBar and main_text take slots 2 to 5. backButton has no entry
    // here, comes from slot 1, and has its tag cleared like the root's.
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.title_header, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
    sViewsWithIds.put(R.id.main_text, 5);
  }

  // views
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final RelativeLayout header;
  @NonNull
  public final TextView mainText;
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView titleHeader;
  // variables
  @Nullable
  private TermsAndConditionsActivity mActivity;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback21;
  // status bits
  private long mDirtyFlags = -1L;

  public TermsAndConditionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Six slots: index 0 is the root, and the rest are filled from the layout's tagged views and
    // sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.backButton = (ImageView) bindings[1];
    this.backButton.setTag(null);
    this.header = (RelativeLayout) bindings[2];
    this.mainText = (TextView) bindings[5];
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar = (ProgressBar) bindings[4];
    this.titleHeader = (TextView) bindings[3];
    setRootTag(root);
    // listeners
    mCallback21 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 requests the full pass that attaches the click listener; 0x1 is the activity bit set
      // by setActivity.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setActivity((TermsAndConditionsActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable TermsAndConditionsActivity Activity) {
    this.mActivity = Activity;
    synchronized (this) {
      // Only bit 0x1 is set, and executeBindings does not test it, so this rebind leaves the views
      // as they are.
      mDirtyFlags |= 0x1L;
    }
    // Property id 1 matches the variable id accepted in setVariable, so registered property
    // callbacks hear about the new activity.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Nullable
  public TermsAndConditionsActivity getActivity() {
    return mActivity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalsavo.termsConditions.TermsAndConditionsActivity activity = mActivity;

    // The listener is attached only on a full pass. For example, the constructor leaves flags at
    // 0x2, so the listener is set; a later setActivity leaves only 0x1, so this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      this.backButton.setOnClickListener(mCallback21);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // mActivity is read when the click arrives. A click before setActivity, or after it is set to
    // null, does nothing, and sourceId is not checked because only one callback exists.
    com.zalsavo.termsConditions.TermsAndConditionsActivity activity = mActivity;
    // activity != null
    boolean activityJavaLangObjectNull = false;

    activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {
      activity.onBackImageClicked();
    }
  }

  @NonNull
  public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (TermsAndConditionsBinding) DataBindingUtil.<TermsAndConditionsBinding>inflate(inflater, R.layout.terms_and_conditions, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, then bind checks the layout tag before constructing the binding.
    return bind(inflater.inflate(R.layout.terms_and_conditions, null, false), bindingComponent);
  }

  @NonNull
  public static TermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TermsAndConditionsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The expected tag names the terms_and_conditions layout; any other tag, or null, throws
    // before any view is cast.
    if (!"layout/terms_and_conditions_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TermsAndConditionsBinding(bindingComponent, view);
  }
}
