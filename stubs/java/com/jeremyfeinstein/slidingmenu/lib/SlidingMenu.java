// A stand-in for the SlidingMenu library, own code: a FrameLayout that takes over the activity's content and lays the menu over its left side, shown or hidden (no sliding animation).
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

    public static final int LEFT = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int SLIDING_CONTENT = 1;

    private View content;
    private View menu;
    private int behindWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private float fadeDegree;

    public SlidingMenu(Context context) {
        super(context);
    }

    /** Only a left menu is made; the mode is kept for the callers. */
    public void setMode(int mode) {
    }

    /** The touch mode is taken and not used: in every mode a touch beside the open menu closes it. */
    public void setTouchModeAbove(int touchMode) {
    }

    /** How much the content is dimmed while the menu is showing, 0 to 1. */
    public void setFadeDegree(float fadeDegree) {
        this.fadeDegree = fadeDegree;
    }

    /** Moves the activity's content view into this layout and puts this layout in its place. */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup contentParent = activity.findViewById(android.R.id.content);
        content = contentParent.getChildAt(0);
        contentParent.removeView(content);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        contentParent.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBehindWidth(int width) {
        behindWidth = width;
    }

    /** Inflates the menu layout above the content, hidden until showMenu. */
    public void setMenu(int layoutRes) {
        menu = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        // The menu takes the touches on itself, so they don't reach the content below.
        menu.setClickable(true);
        menu.setVisibility(View.GONE);
        addView(menu, new LayoutParams(behindWidth, LayoutParams.MATCH_PARENT, Gravity.START));
    }

    public boolean isMenuShowing() {
        return menu != null && menu.getVisibility() == View.VISIBLE;
    }

    public void showMenu() {
        menu.setVisibility(View.VISIBLE);
        content.setAlpha(1f - fadeDegree);
    }

    public void showContent() {
        menu.setVisibility(View.GONE);
        content.setAlpha(1f);
    }

    public void toggle() {
        if (isMenuShowing()) {
            showContent();
        } else {
            showMenu();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A touch on the content beside the open menu closes the menu instead of reaching the content.
        if (isMenuShowing() && ev.getActionMasked() == MotionEvent.ACTION_DOWN && ev.getX() > menu.getRight()) {
            showContent();
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
