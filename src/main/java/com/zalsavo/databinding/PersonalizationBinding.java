/*
 * Connects the personalization layout to a PersonalizationActivity so that three views forward
 * their clicks to it. The constructor maps the view tree into typed fields and calls
 * invalidateAll. The following executeBindings then attaches three listeners, and each one calls
 * back into _internalCallbackOnClick with its id. The activity is read from mActivity when a click
 * arrives, so setActivity changes the target without reattaching anything, and mDirtyFlags is
 * shared state guarded by locking on the binding.
 */
package com.zalsavo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalsavo.R;
import com.zalsavo.personalization.personalization_list.PersonalizationActivity;

public class PersonalizationBinding extends ViewDataBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 4 to 8 come from this table and slots 0 to 3 are taken from the tagged views in the
    // constructor, which gives the 9 slots requested from mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.personalization_header, 4);
    sViewsWithIds.put(R.id.title_header, 5);
    sViewsWithIds.put(R.id.add_layout, 6);
    sViewsWithIds.put(R.id.radius_iv, 7);
    sViewsWithIds.put(R.id.recycler_view, 8);
  }

  @NonNull
  public final Button addButton;
  @NonNull
  public final RelativeLayout addLayout;
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final RelativeLayout personalizationHeader;
  @NonNull
  public final ImageView radiusIv;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final ImageView rightIcon;
  @NonNull
  public final TextView titleHeader;
  private final View.OnClickListener mCallback25;
  private final View.OnClickListener mCallback26;
  private final View.OnClickListener mCallback24;
  @NonNull
  private final RelativeLayout mboundView0;
  @Nullable
  private PersonalizationActivity mActivity;
  /**
   * Bit 0x1 marks a changed activity and bit 0x2 a full rebind. The starting value of -1 is
   * replaced by 2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public PersonalizationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The size 9 must exceed the largest slot index, which is 8 for recycler_view.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.addButton = (Button) bindings[3];
    // Tags are cleared only on the views at slots 0 to 3; the views located by id alone keep
    // theirs.
    this.addButton.setTag(null);
    this.addLayout = (RelativeLayout) bindings[6];
    this.backButton = (ImageView) bindings[1];
    this.backButton.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.personalizationHeader = (RelativeLayout) bindings[4];
    this.radiusIv = (ImageView) bindings[7];
    this.recyclerView = (RecyclerView) bindings[8];
    this.rightIcon = (ImageView) bindings[2];
    this.rightIcon.setTag(null);
    this.titleHeader = (TextView) bindings[5];
    setRootTag(root);
    // listeners
    mCallback25 = new OnClickListener(this, 2);
    // These ids 1 to 3 are the sourceId values that _internalCallbackOnClick dispatches on. Their
    // pairing with views is fixed in executeBindings: 1 is backButton, 2 is rightIcon and 3 is
    // addButton.
    mCallback26 = new OnClickListener(this, 3);
    mCallback24 = new OnClickListener(this, 1);
    // Sets bit 0x2 so that the first binding pass installs the three listeners.
    invalidateAll();
  }

  @NonNull
  public static PersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (PersonalizationBinding)DataBindingUtil
        .<PersonalizationBinding>inflate(inflater, R.layout.personalization, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PersonalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached from any parent and then runs bind, so the root tag must still match.
    return bind(inflater.inflate(R.layout.personalization, null, false), bindingComponent);
  }

  @NonNull
  public static PersonalizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalizationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Throws unless the root's tag is exactly this string; a null tag also fails and shows as null
    // in the message.
    if (!"layout/personalization_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PersonalizationBinding(bindingComponent, view);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 2, which discards a pending 0x1 bit that executeBindings would
        // ignore in any case.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1 is handled, as the activity; any other id returns false and changes nothing.
    if (1 == variableId) {
      setActivity((PersonalizationActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable PersonalizationActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Leaves 0x1 set and requests a rebind, but executeBindings does nothing for that bit. The
      // listeners already installed read the new mActivity on their next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Nullable
  public PersonalizationActivity getActivity() {
    return mActivity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so bits set while listeners are being attached
      // are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PersonalizationActivity activity = mActivity;
    // Runs only after invalidateAll. For example, flags of 0x1 from setActivity alone skip this
    // block.
    if ((dirtyFlags & 0x2L) != 0) {
      this.addButton.setOnClickListener(mCallback26);
      this.backButton.setOnClickListener(mCallback24);
      this.rightIcon.setOnClickListener(mCallback25);
    }
  }
  // Listener Stub Implementations

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
    // Id 1 from backButton calls onBackImageClicked. Ids 2 from rightIcon and 3 from addButton
    // both call onPersonalizationAddClicked. A null mActivity drops the click, and an unknown id
    // does nothing.
    switch(sourceId) {
      case 1: {
        PersonalizationActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




          activity.onBackImageClicked();
        }
        break;
      }
      case 2: {
        PersonalizationActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




          activity.onPersonalizationAddClicked();
        }
        break;
      }
      case 3: {
        PersonalizationActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




          activity.onPersonalizationAddClicked();
        }
        break;
      }
    }
  }
}
