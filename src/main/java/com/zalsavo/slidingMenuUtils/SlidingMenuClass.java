package com.zalsavo.slidingMenuUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.zalsavo.R;

/**
 * This singleton class is used to generate the View Of sliding menu  .
 */
public class SlidingMenuClass
{

    /**
     * Single shared instance of SlidingMenuClass
     */
    private static final SlidingMenuClass ourInstance = new SlidingMenuClass();

    /**
     * Getting instance object for SlidingMenuClass Class
     */
    public static SlidingMenuClass getInstance()
    {
        return ourInstance;
    }

    /**
     * This method is responsible to  generate the view of sliding menu
     *@param mContext context is required to create the view that is not null
     */

    public SlidingMenu setSlidingMenu(Context mContext)
    {

        // Initialize the SlidingMenu Object and set required parameters
        SlidingMenu menu = new SlidingMenu(mContext);
        menu.setMode(SlidingMenu.LEFT);
        menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        menu.setFadeDegree(0.35f);
        // The context must be an Activity, or these casts throw ClassCastException.
        menu.attachToActivity((Activity) mContext, SlidingMenu.SLIDING_CONTENT);
        Display display = ((Activity) mContext)
                .getWindowManager().getDefaultDisplay();


        int width = display.getWidth();
        // The result is discarded, so this call has no effect on the width.
        convertPixelsToDp(150,mContext);
        // The menu takes three quarters of the screen width in pixels, e.g. 1080 px wide gives 810
        // px.
        width = width * 3/4;
        menu.setBehindWidth(width);
        menu.setMenu(R.layout.sliding_menu);

        return menu;
    }


    /**
     * This method is used to convert PX into DP.
     */
    public static float convertPixelsToDp(float px, Context context)
    {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi / 160 is the pixels per dp; at 480 dpi, 150 px gives 150 / 3 = 50 dp.
        float dp = px / (metrics.densityDpi / 160f);
         return dp;
    }


}
