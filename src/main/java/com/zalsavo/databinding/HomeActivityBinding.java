/*
 * Connects the home_activity layout to a HomeActivity so that five views forward their clicks to
 * that activity. The constructor pulls typed views out of the inflated tree and calls
 * invalidateAll, which marks the binding for a full rebind. The next executeBindings then attaches
 * five click listeners, and each one routes through _internalCallbackOnClick by its numeric id.
 * setActivity only replaces the stored activity, because the listeners read mActivity when a click
 * arrives. mDirtyFlags is the state shared between these steps and is guarded by locking on the
 * binding.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalsavo.R;
import com.zalsavo.home.HomeActivity;

public class HomeActivityBinding extends ViewDataBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry maps a view id to its slot in the array that mapBindings fills. Slots 6 to 21
    // come from this table and slots 0 to 5 are the ones the constructor reads and clears, which
    // adds up to the 22 slots requested.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_header, 6);
    sViewsWithIds.put(R.id.title_header, 7);
    sViewsWithIds.put(R.id.upload_download_layout, 8);
    sViewsWithIds.put(R.id.download_text, 9);
    sViewsWithIds.put(R.id.upload_text, 10);
    sViewsWithIds.put(R.id.progressBarCircle, 11);
    sViewsWithIds.put(R.id.connected_layout_middle, 12);
    sViewsWithIds.put(R.id.tick_image, 13);
    sViewsWithIds.put(R.id.connection_status, 14);
    sViewsWithIds.put(R.id.location_container, 15);
    sViewsWithIds.put(R.id.time_container, 16);
    sViewsWithIds.put(R.id.total_time_connected_tv, 17);
    sViewsWithIds.put(R.id.time_connected_value, 18);
    sViewsWithIds.put(R.id.flag_image, 19);
    sViewsWithIds.put(R.id.location_tv, 20);
    sViewsWithIds.put(R.id.fasterConnectionButtonLayout, 21);
  }

  @NonNull
  public final ImageView connectButton;
  @NonNull
  public final RelativeLayout connectedLayoutMiddle;
  @NonNull
  public final TextView connectionStatus;
  @NonNull
  public final TextView disconnectText;
  @NonNull
  public final TextView downloadText;
  @NonNull
  public final LinearLayout fasterConnectionButtonLayout;
  @NonNull
  public final ImageView flagImage;
  @NonNull
  public final RelativeLayout homeHeader;
  @NonNull
  public final RelativeLayout locationContainer;
  @NonNull
  public final TextView locationTv;
  @NonNull
  public final RelativeLayout locationTvLay;
  @NonNull
  public final ImageView menuButton;
  @NonNull
  public final ImageView notificationButton;
  @NonNull
  public final ProgressBar progressBarCircle;
  @NonNull
  public final ImageView tickImage;
  @NonNull
  public final TextView timeConnectedValue;
  @NonNull
  public final RelativeLayout timeContainer;
  @NonNull
  public final TextView titleHeader;
  @NonNull
  public final TextView totalTimeConnectedTv;
  @NonNull
  public final RelativeLayout uploadDownloadLayout;
  @NonNull
  public final TextView uploadText;
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback5;
  private final View.OnClickListener mCallback4;
  private final View.OnClickListener mCallback3;
  @NonNull
  private final RelativeLayout mboundView0;
  @Nullable
  private HomeActivity mActivity;
  /**
   * Bit 0x1 means the activity changed and bit 0x2 means a full rebind is needed. The value starts
   * with all bits set, and invalidateAll in the constructor overwrites it with 2.
   */
  private long mDirtyFlags = -1L;

  public HomeActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The count of 22 must cover the highest slot index used, 21; a larger index in sViewsWithIds
    // would not fit in the array.
    final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
    this.connectButton = (ImageView) bindings[3];
    // Only the views held at slots 0 to 5 have their tags cleared; the views found by id alone
    // keep whatever tag they had.
    this.connectButton.setTag(null);
    this.connectedLayoutMiddle = (RelativeLayout) bindings[12];
    this.connectionStatus = (TextView) bindings[14];
    this.disconnectText = (TextView) bindings[5];
    this.disconnectText.setTag(null);
    this.downloadText = (TextView) bindings[9];
    this.fasterConnectionButtonLayout = (LinearLayout) bindings[21];
    this.flagImage = (ImageView) bindings[19];
    this.homeHeader = (RelativeLayout) bindings[6];
    this.locationContainer = (RelativeLayout) bindings[15];
    this.locationTv = (TextView) bindings[20];
    this.locationTvLay = (RelativeLayout) bindings[4];
    this.locationTvLay.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.menuButton = (ImageView) bindings[1];
    this.menuButton.setTag(null);
    this.notificationButton = (ImageView) bindings[2];
    this.notificationButton.setTag(null);
    this.progressBarCircle = (ProgressBar) bindings[11];
    this.tickImage = (ImageView) bindings[13];
    this.timeConnectedValue = (TextView) bindings[18];
    this.timeContainer = (RelativeLayout) bindings[16];
    this.titleHeader = (TextView) bindings[7];
    this.totalTimeConnectedTv = (TextView) bindings[17];
    this.uploadDownloadLayout = (RelativeLayout) bindings[8];
    this.uploadText = (TextView) bindings[10];
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 2);
    // The number passed to each listener is the sourceId that _internalCallbackOnClick switches
    // on. Which view gets which listener is decided only in executeBindings; for example, id 3
    // goes to connectButton.
    mCallback1 = new OnClickListener(this, 1);
    mCallback5 = new OnClickListener(this, 5);
    mCallback4 = new OnClickListener(this, 4);
    mCallback3 = new OnClickListener(this, 3);
    // Sets bit 0x2 so that the first executeBindings pass attaches the listeners.
    invalidateAll();
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (HomeActivityBinding)DataBindingUtil
        .<HomeActivityBinding>inflate(inflater, R.layout.home_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then goes through bind, so the root's tag
    // check applies here as well.
    return bind(inflater.inflate(R.layout.home_activity, null, false), bindingComponent);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The root must carry exactly this layout tag. Any other tag, including null, throws an
    // exception whose message shows the tag that was found.
    if (!"layout/home_activity_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new HomeActivityBinding(bindingComponent, view);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 2 rather than OR-ing it in, so a pending 0x1 bit is dropped; executeBindings
        // never tests that bit anyway.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending, including the lone 0x1 that setActivity leaves.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable accepted, and any other id returns false without changing state.
    // Passing an object of another type under id 1 fails at the cast.
    if (1 == variableId) {
      setActivity((HomeActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable HomeActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // After this call the flags hold 0x1 and a rebind is requested, but executeBindings skips
      // its block for that bit alone. The listeners stay as they are and simply see the new
      // mActivity on their next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Nullable
  public HomeActivity getActivity() {
    return mActivity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registered zero observed fields, so there is never a field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a copy of the flags and clears them under the lock, so a flag set while the views
      // are being updated survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeActivity activity = mActivity;
    // The listeners are attached only when 0x2 is set. For example, after a lone setActivity the
    // flags are 0x1, this test fails and nothing is reattached.
    if ((dirtyFlags & 0x2L) != 0) {
      this.connectButton.setOnClickListener(mCallback3);
      this.disconnectText.setOnClickListener(mCallback5);
      this.locationTvLay.setOnClickListener(mCallback4);
      this.menuButton.setOnClickListener(mCallback1);
      this.notificationButton.setOnClickListener(mCallback2);
    }
  }
  // Listener Stub Implementations

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
    // Ids map to views and actions as follows: 1 is menuButton to openMenu, 2 is
    // notificationButton to navigateToPremium, 3 is connectButton to StartVPNConnectionOnButton, 4
    // is locationTvLay to onServerListFetching, and 5 is disconnectText to
    // disconnectServerPermission. A click that arrives while mActivity is null does nothing, and
    // any other id falls through without action.
    switch(sourceId) {
      case 1: {
        HomeActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




          activity.openMenu();
        }
        break;
      }
      case 2: {
        HomeActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




          activity.navigateToPremium();
        }
        break;
      }
      case 3: {
        HomeActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




          activity.StartVPNConnectionOnButton();
        }
        break;
      }
      case 4: {
        HomeActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




          activity.onServerListFetching();
        }
        break;
      }
      case 5: {
        HomeActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




          activity.disconnectServerPermission();
        }
        break;
      }
    }
  }
}
