/*
 * Fades and shrinks pages as a ViewPager swipes: the page moving off to the left stays untouched,
 * while the page coming in from the right is pinned in place, growing in size and opacity from
 * zero as its position falls from 1 to 0.
 */
package com.torneza.vachanapetty.animations;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Fananim implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {

        if (position < -1) {
            view.setAlpha(0f);
        } else if (position <= 0) {
            view.setAlpha(1f);
            view.setTranslationX(0f);
            view.setScaleX(1f);
            view.setScaleY(1f);
        } else if (position <= 1) {
            // Keep the incoming page in place while it fades and shrinks
            view.setTranslationX(-position * view.getWidth());
            // At position 0.5 the alpha and both scales are 0.5.
            view.setAlpha(1 - Math.abs(position));
            view.setScaleX(1 - Math.abs(position));
            view.setScaleY(1 - Math.abs(position));
        } else {
            view.setAlpha(0f);
        }

    }
}
