/*
 * Translates identifiers for the data-binding runtime. A layout resource id picks the generated
 * binding class whose bind call wraps an inflated view. A layout tag string is turned back into
 * its resource id, and a numeric variable id is turned into its name. The lookups share no state.
 * They depend on R.layout, the generated binding classes and BR, and the name table must stay in
 * the same order as the BR constants. Unknown input yields null or 0 rather than an exception.
 */
package android.databinding;

import android.view.View;

import com.zalsavo.R;
import com.zalsavo.databinding.AboutBinding;
import com.zalsavo.databinding.BaseHomeBinding;
import com.zalsavo.databinding.DisconnectPopupBinding;
import com.zalsavo.databinding.ExtendedTimePopupBinding;
import com.zalsavo.databinding.FeedbackBinding;
import com.zalsavo.databinding.HomeActivityBinding;
import com.zalsavo.databinding.PersonalizationBinding;
import com.zalsavo.databinding.PersonalizationCreateProfileBinding;
import com.zalsavo.databinding.PersonalizationItemBinding;
import com.zalsavo.databinding.PremiumActivityBinding;
import com.zalsavo.databinding.PrivacyPolicyBinding;
import com.zalsavo.databinding.RateActivityBinding;
import com.zalsavo.databinding.ServerlistActivityBinding;
import com.zalsavo.databinding.ServerlistItemBinding;
import com.zalsavo.databinding.SlidingMenuBinding;
import com.zalsavo.databinding.SlidingMenuItemBinding;
import com.zalsavo.databinding.SplashBinding;
import com.zalsavo.databinding.TermsAndConditionsBinding;

class DataBinderMapper {

    final static int TARGET_MIN_SDK = 15;

    public DataBinderMapper() {
    }

    /**
     * Dispatches on the layout resource id to the matching generated binding's static bind,
     * passing the component through; for example R.layout.splash returns SplashBinding.bind(view,
     * bindingComponent). Ids of layouts not listed fall to the null return after the switch.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The switch compiles only because the R.layout fields are constant values, which case
        // labels require.
        switch(layoutId) {
        case R.layout.about:
            return AboutBinding.bind(view, bindingComponent);
        case R.layout.base_home:
            return BaseHomeBinding.bind(view, bindingComponent);
        case R.layout.disconnect_popup:
            return DisconnectPopupBinding.bind(view, bindingComponent);
        case R.layout.extended_time_popup:
            return ExtendedTimePopupBinding.bind(view, bindingComponent);
        case R.layout.feedback:
            return FeedbackBinding.bind(view, bindingComponent);
        case R.layout.home_activity:
            return HomeActivityBinding.bind(view, bindingComponent);
        case R.layout.personalization:
            return PersonalizationBinding.bind(view, bindingComponent);
        case R.layout.personalization_create_profile:
            return PersonalizationCreateProfileBinding.bind(view, bindingComponent);
        case R.layout.personalization_item:
            return PersonalizationItemBinding.bind(view, bindingComponent);
        case R.layout.premium_activity:
            return PremiumActivityBinding.bind(view, bindingComponent);
        case R.layout.privacy_policy:
            return PrivacyPolicyBinding.bind(view, bindingComponent);
        case R.layout.rate_activity:
            return RateActivityBinding.bind(view, bindingComponent);
        case R.layout.serverlist_activity:
            return ServerlistActivityBinding.bind(view, bindingComponent);
        case R.layout.serverlist_item:
            return ServerlistItemBinding.bind(view, bindingComponent);
        case R.layout.sliding_menu:
            return SlidingMenuBinding.bind(view, bindingComponent);
        case R.layout.sliding_menu_item:
            return SlidingMenuItemBinding.bind(view, bindingComponent);
        case R.layout.splash:
            return SplashBinding.bind(view, bindingComponent);
        case R.layout.terms_and_conditions:
            return TermsAndConditionsBinding.bind(view, bindingComponent);
        }
        // Callers must handle null, which means this mapper has no binding class for the layout.
        return null;
    }

    /**
     * Multi-root form taking several root views; no layout is mapped here, so it returns null for
     * every id.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Resolves a root-view tag of the form layout/<name>_0 back to its resource id. A null or
     * unrecognised tag gives 0, which is not a valid resource id.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Switching on the hash jumps straight to one candidate instead of comparing the tag
        // against every string in turn.
        final int code = tag.hashCode();
        switch(code) {
        case -1978167811: {
            // The equals check is still needed because different strings can share a hash; a tag
            // that only collides breaks out and ends at the 0 return.
            if(tag.equals("layout/serverlist_item_0")) {
                return R.layout.serverlist_item;
            }
            break;
        }
        case -1810567674: {
            if(tag.equals("layout/sliding_menu_0")) {
                return R.layout.sliding_menu;
            }
            break;
        }
        case -1762214652: {
            if(tag.equals("layout/personalization_item_0")) {
                return R.layout.personalization_item;
            }
            break;
        }
        case -1485314113: {
            if(tag.equals("layout/disconnect_popup_0")) {
                return R.layout.disconnect_popup;
            }
            break;
        }
        case -1141223785: {
            if(tag.equals("layout/personalization_create_profile_0")) {
                return R.layout.personalization_create_profile;
            }
            break;
        }
        case -1133055696: {
            if(tag.equals("layout/personalization_0")) {
                return R.layout.personalization;
            }
            break;
        }
        case -1101887109: {
            if(tag.equals("layout/home_activity_0")) {
                return R.layout.home_activity;
            }
            break;
        }
        case -977927668: {
            if(tag.equals("layout/extended_time_popup_0")) {
                return R.layout.extended_time_popup;
            }
            break;
        }
        case -487243269: {
            if(tag.equals("layout/feedback_0")) {
                return R.layout.feedback;
            }
            break;
        }
        case -325979265: {
            if(tag.equals("layout/privacy_policy_0")) {
                return R.layout.privacy_policy;
            }
            break;
        }
        case -204360467: {
            if(tag.equals("layout/premium_activity_0")) {
                return R.layout.premium_activity;
            }
            break;
        }
        case 312839581: {
            if(tag.equals("layout/splash_0")) {
                return R.layout.splash;
            }
            break;
        }
        case 915933710: {
            if(tag.equals("layout/terms_and_conditions_0")) {
                return R.layout.terms_and_conditions;
            }
            break;
        }
        case 1216546457: {
            if(tag.equals("layout/base_home_0")) {
                return R.layout.base_home;
            }
            break;
        }
        case 1775325817: {
            if(tag.equals("layout/serverlist_activity_0")) {
                return R.layout.serverlist_activity;
            }
            break;
        }
        case 1810060782: {
            if(tag.equals("layout/sliding_menu_item_0")) {
                return R.layout.sliding_menu_item;
            }
            break;
        }
        case 1817761498: {
            if(tag.equals("layout/rate_activity_0")) {
                return R.layout.rate_activity;
            }
            break;
        }
        case 2064379417: {
            if(tag.equals("layout/about_0")) {
                return R.layout.about;
            }
            break;
        }
        }
        // Reached when no case matched, or when a matched hash failed its equals check.
        return 0;
    }

    /**
     * Maps a BR variable id to its name by indexing sKeys; for example id 5 gives "message" and id
     * 9 gives "success". With 10 entries, ids below 0 or of 10 and above return null instead of
     * throwing ArrayIndexOutOfBoundsException.
     */
    String convertBrIdToString(int id) {
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Stores each name at the index equal to its BR value, so any added, removed or reordered BR
     * constant must be mirrored here. Keeping the array in a nested class defers building it until
     * the first lookup.
     */
    private static class InnerBrLookup {
        static String[] sKeys = {
            "_all"
            ,"activity"
            ,"basehome"
            ,"error"
            ,"feedback_activity"
            ,"message"
            ,"personalization"
            ,"slide_menu"
            ,"sliding_menu"
            ,"success"};
    }
}
