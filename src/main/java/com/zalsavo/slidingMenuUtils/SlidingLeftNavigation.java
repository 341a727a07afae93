/*
 * Builds and drives the list inside the left sliding menu. The constructor loads the row names and
 * then calls callMenu, which sets up the RecyclerView found in the menu layout. It fills the
 * adapter with rows that pair each name with the icon at the same index, and attaches a tap
 * listener that picks an action by row position. For rows 0 to 5, a tap schedules the target
 * screen to open after 500 ms and the menu to close after 800 ms. The names array, imageList and
 * the switch cases must stay in the same order, or icons and actions stop matching their labels.
 */
package com.zalsavo.slidingMenuUtils;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.zalsavo.R;
import com.zalsavo.about.About;
import com.zalsavo.feedback.FeedbackActivity;
import com.zalsavo.personalization.personalization_list.PersonalizationActivity;
import com.zalsavo.premium.PremiumActivity;
import com.zalsavo.rate.RateActivityDialog;
import com.zalsavo.serverList.ServerListActivity;
import com.zalsavo.utils.DisplayToast;
import com.zalsavo.utils.RecyclerItemClickListener;

import java.util.ArrayList;

public class SlidingLeftNavigation
{

    /**
     * Loaded from R.array.home_menu_items; its length sets how many rows the menu shows.
     */
    private String[] namesItems;

    /**
     * Parallel to namesItems: entry i is the icon for name i and for click position i. It holds 7
     * entries, so namesItems may have at most 7 names.
     */
    private int[] imageList = new int[] {
            R.drawable.personalize,
            R.drawable.prime,
            R.drawable.serverlist,
            R.drawable.common_ques,
            R.drawable.rating,
            R.drawable.about,
            R.drawable.restore_purchase
    };

    private Context mContext;
    private SlidingMenu slidingMenu;
    /**
     * Passed to RateActivityDialog.openDialog. It starts false and nothing in this class changes
     * it.
     */
    private boolean isStarAnimationRequired = false;


    /**
     * Everything is built at once here, so the SlidingMenu must already contain the layout with
     * recycler_view. Otherwise findViewById in callMenu returns null and setLayoutManager throws.
     */
    public SlidingLeftNavigation(final SlidingMenu slidingMenu , Context context)
    {
        this.slidingMenu = slidingMenu;
        this.mContext = context;
        namesItems = context.getResources().getStringArray(R.array.home_menu_items);

        callMenu();
    }

    private void callMenu()
    {
        // The RecyclerView lives inside the sliding menu's own layout, so the lookup goes through
        // slidingMenu rather than an activity.
        RecyclerView recyclerView = slidingMenu.findViewById(R.id.recycler_view);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter gets a fresh list from prepareData, one model per name.
        SlidingMenuAdapter slidingMenuAdapter = new SlidingMenuAdapter(prepareData(),mContext );
        recyclerView.setAdapter(slidingMenuAdapter);

        //Item click listener.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mContext, recyclerView, new RecyclerItemClickListener.OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {

                // Fetches the tapped row's view from the layout manager so its icon can be set in
                // the cases below.
                View v = recyclerView.getLayoutManager().findViewByPosition(position);

                final ImageView imageView = v.findViewById(R.id.icon);

                // Positions follow the order of home_menu_items: 0 personalize, 1 premium, 2
                // server list, 3 feedback, 4 rating, 5 about, 6 restore purchase. With no default
                // case, any other position does nothing.
                switch (position)
                {
                    case 0 :
                        imageView.setImageResource(R.drawable.personalize);
                        // The screen opens 500 ms after the tap, and the row's icon is set again
                        // after the launch.
                        new Handler().postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // open  personal  screen
                                PersonalizationActivity.newInstance(mContext);
                                imageView.setImageResource(R.drawable.personalize);
                            }
                        }, 500);
                        // The menu is closed at 800 ms, 300 ms after the launch, and only if it is
                        // still showing, so a menu the user already closed is left alone.
                        new Handler().postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                if (slidingMenu != null && slidingMenu.isMenuShowing())
                                {
                                    slidingMenu.showContent();
                                }
                            }
                        }, 800);
                        break;

                    case 1 :

                        // open premium  screen
                        imageView.setImageResource(R.drawable.prime);
                        new Handler().postDelayed(new Runnable()
                        {
                            @Override
                            public void run() {
                                PremiumActivity.newInstance(mContext);
                                imageView.setImageResource(R.drawable.prime);
                            }
                        }, 500);
                        new Handler().postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                if (slidingMenu != null && slidingMenu.isMenuShowing())
                                {
                                    slidingMenu.showContent();
                                }
                            }
                        }, 800);
                        break;

                    case 2 :

                        // open server list   screen
                        imageView.setImageResource(R.drawable.serverlist);
                        new Handler().postDelayed(new Runnable()
                        {
                            @Override
                            public void run() {
                                // Unlike the other rows, the server list is started through
                                // newInstanceForResult, with the value 546.
                                ServerListActivity.newInstanceForResult(mContext, 546);
                                imageView.setImageResource(R.drawable.serverlist);
                            }
                        }, 500);

                        new Handler().postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                if (slidingMenu != null && slidingMenu.isMenuShowing())
                                {
                                    slidingMenu.showContent();
                                }
                            }
                        }, 800);
                        break;

                    case 3 :

                        // open Feedback  screen
                        imageView.setImageResource(R.drawable.common_ques);
                        new Handler().postDelayed(new Runnable()
                        {
                            @Override
                            public void run() {
                                FeedbackActivity.newInstance(mContext);
                                imageView.setImageResource(R.drawable.common_ques);
                            }
                        }, 500);

                        new Handler().postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                if (slidingMenu != null && slidingMenu.isMenuShowing())
                                {
                                    slidingMenu.showContent();
                                }
                            }
                        }, 800);
                        break;

                    case 4 :

                        // open Rating  screen to app
                        imageView.setImageResource(R.drawable.rating);
                        new Handler().postDelayed(new Runnable()
                        {
                            @Override
                            public void run() {
                                // The catch keeps a failure in opening the rating dialog from
                                // stopping this runnable: the icon is still reset, and the
                                // separate 800 ms task still closes the menu.
                                try
                                {
                                    RateActivityDialog rateActivityDialog = new RateActivityDialog();
                                    rateActivityDialog.openDialog(mContext, isStarAnimationRequired);
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                                imageView.setImageResource(R.drawable.rating);
                            }
                        }, 500);

                        new Handler().postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                if (slidingMenu != null && slidingMenu.isMenuShowing())
                                {
                                    slidingMenu.showContent();
                                }
                            }
                        }, 800);
                        break;

                    case 5 :

                        // open about  screen
                        imageView.setImageResource(R.drawable.about);
                        new Handler().postDelayed(new Runnable()
                        {
                            @Override
                            public void run() {
                                About.newInstance(mContext);
                                imageView.setImageResource(R.drawable.about);
                            }
                        }, 500);

                        new Handler().postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                if (slidingMenu != null && slidingMenu.isMenuShowing())
                                {
                                    slidingMenu.showContent();
                                }
                            }
                        }, 800);
                        break;

                    // Restore purchase uses no delay and no icon change: the toast shows and the
                    // menu closes within the same tap.
                    case 6 :
                        // restore purchase
                        onRestorePurchase();

                        if (slidingMenu != null && slidingMenu.isMenuShowing())
                        {
                            slidingMenu.showContent();
                        }

                }
            }

            // Long presses are ignored.
            @Override
            public void onLongItemClick(View view, int position)
            {
            }
        }));

    }


    /**
     * Only shows the purchase_restored text as a short toast; the method does no other work.
     */
    private void onRestorePurchase()
    {


          DisplayToast.getInstance().showToastShort(mContext,""+mContext.getResources().getString(R.string.purchase_restored));
    }

    private ArrayList<SlidingMenuModel> prepareData()
    {
        ArrayList<SlidingMenuModel> slidingMenuModelArrayList = new ArrayList<>();
        // The loop is bounded by the names, and imageList[i] is read at the same index. With 8
        // names, i = 7 throws ArrayIndexOutOfBoundsException. With fewer than 7 names, the
        // trailing icons are simply not used.
        for(int i = 0; i < namesItems.length; i++)
        {
            SlidingMenuModel slidingMenuModel = new SlidingMenuModel();
            slidingMenuModel.setImage(imageList[i]);
            slidingMenuModel.setName(namesItems[i]);
            slidingMenuModelArrayList.add(slidingMenuModel);
        }
        return slidingMenuModelArrayList;
    }

}
