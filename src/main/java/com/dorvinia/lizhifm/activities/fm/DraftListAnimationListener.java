/*
 * Removes a draft item view from its owner's draft container once the item's animation ends. The
 * start and repeat callbacks do nothing.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.animation.Animation;

final class DraftListAnimationListener implements Animation.AnimationListener {
    final DraftListActivity.DraftItemView item;

    DraftListAnimationListener(DraftListActivity.DraftItemView item) {
        super();
        this.item = item;
    }

    public final void onAnimationEnd(Animation animation) {
        this.item.owner.draftContainer.removeView(this.item);
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationStart(Animation animation) {
    }
}
