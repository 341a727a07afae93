// Stand-in for the RatingView library, own code, not served: a row of stars; a tap on a star rates.
package com.github.ornolfr.ratingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A horizontal row of stars. Tapping the n-th star sets the rating to n and tells the listener.
 */
public class RatingView extends LinearLayout {

    public interface OnRatingChangedListener {
        void onRatingChange(float oldRating, float newRating);
    }

    private static final int MAX_COUNT = 5;
    private float rating;
    private OnRatingChangedListener onRatingChangedListener;

    public RatingView(Context context) {
        this(context, null);
    }

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < MAX_COUNT; i++) {
            final int stars = i + 1;
            ImageView star = new ImageView(context);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    float oldRating = rating;
                    setRating(stars);
                    if (onRatingChangedListener != null) {
                        onRatingChangedListener.onRatingChange(oldRating, stars);
                    }
                }
            });
            addView(star);
        }
        setRating(0);
    }

    public void setOnRatingChangedListener(OnRatingChangedListener listener) {
        this.onRatingChangedListener = listener;
    }

    /**
     * Fills the stars up to the rating; tells no listener.
     */
    public void setRating(float rating) {
        this.rating = rating;
        for (int i = 0; i < MAX_COUNT; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < rating ? android.R.drawable.star_big_on : android.R.drawable.star_big_off);
        }
    }

    public int getMaxCount() {
        return MAX_COUNT;
    }
}
