/*
 * Data-binding class for the about layout. The constructor maps the inflated view tree into typed
 * fields, creates one click listener per clickable view, and marks everything dirty so the first
 * executeBindings attaches those listeners. Clicks come back through _internalCallbackOnClick with
 * the source number given at construction, which selects the About method to call. setActivity
 * only stores the target and schedules a rebind; the listeners read mActivity at click time, so
 * replacing the activity needs no new listeners. The static inflate and bind methods all end in
 * the constructor, with bind checking the root's layout tag first.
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

import com.zalsavo.R;
import com.zalsavo.about.About;

/**
 * Binds the about layout and routes clicks from the back button and the two links to the About
 * set through setActivity.
 */
public class AboutBinding extends ViewDataBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that have ids but no binding expressions take slots 4 to 6 of the array from
    // mapBindings; slots 0 to 3 are the root and the three clickable views.
    sViewsWithIds.put(R.id.header, 4);
    sViewsWithIds.put(R.id.title_header, 5);
    sViewsWithIds.put(R.id.version_name, 6);
  }

  // views
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final RelativeLayout header;
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  public final TextView privacyPolicyText;
  @NonNull
  public final TextView termsText;
  @NonNull
  public final TextView titleHeader;
  @NonNull
  public final TextView versionName;
  // variables
  @Nullable
  private About mActivity;
  // listeners: 1 back button, 2 terms link, 3 privacy policy link
  @Nullable
  private final View.OnClickListener mCallback14;
  @Nullable
  private final View.OnClickListener mCallback15;
  @Nullable
  private final View.OnClickListener mCallback16;
  // status bits
  private long mDirtyFlags = -1L;

  public AboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 7 is the array size: the root, three clickable views and three id-only views.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.backButton = (ImageView) bindings[1];
    this.backButton.setTag(null);
    this.header = (RelativeLayout) bindings[4];
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.privacyPolicyText = (TextView) bindings[3];
    this.privacyPolicyText.setTag(null);
    this.termsText = (TextView) bindings[2];
    this.termsText.setTag(null);
    this.titleHeader = (TextView) bindings[5];
    this.versionName = (TextView) bindings[6];
    setRootTag(root);
    // listeners
    mCallback14 = new OnClickListener(this, 1);
    // These numbers must match the cases in _internalCallbackOnClick; a number with no case makes
    // the click do nothing.
    mCallback15 = new OnClickListener(this, 2);
    mCallback16 = new OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting only 0x2, rather than OR-ing it in, loses no work, because executeBindings acts on
      // no other bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, including the 0x1 from setActivity and the all-ones start
      // value of -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 1 is handled; any other id returns false and nothing is stored.
    if (1 == variableId) {
      setActivity((About) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable About Activity) {
    this.mActivity = Activity;
    synchronized (this) {
      // 0x1 marks the activity as changed, but executeBindings reads only 0x2, so no view changes;
      // clicks pick up the new activity through mActivity.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Nullable
  public About getActivity() {
    return mActivity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing the flags under the lock means a setter that runs during this pass
      // sets fresh bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on the 0x2 pass from invalidateAll; setActivity alone does not
    // reattach them, and it does not need to, since the listener objects never change.
    if ((dirtyFlags & 0x2L) != 0) {
      this.backButton.setOnClickListener(mCallback14);
      this.privacyPolicyText.setOnClickListener(mCallback16);
      this.termsText.setOnClickListener(mCallback15);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Reading the field once gives each click a single activity, even if setActivity runs
    // meanwhile.
    About activity = mActivity;
    // A click that arrives before setActivity is dropped.
    if (activity == null) {
      return;
    }
    // A source number outside 1 to 3 matches no case and calls nothing.
    switch (sourceId) {
      case 1:
        activity.onBackImageClicked();
        break;
      case 2:
        activity.onTermsAndConditionClick();
        break;
      case 3:
        activity.onPrivacyPolicyClick();
        break;
    }
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the default one is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (AboutBinding) DataBindingUtil.<AboutBinding>inflate(inflater, R.layout.about, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, then goes through bind so that the layout tag is checked.
    return bind(inflater.inflate(R.layout.about, null, false), bindingComponent);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view without this exact tag, including one whose tag is null, makes bind throw instead of
    // mapping the wrong views.
    if (!"layout/about_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AboutBinding(bindingComponent, view);
  }
}
