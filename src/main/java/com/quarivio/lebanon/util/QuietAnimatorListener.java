/*
 * Animator listener whose start and end callbacks do nothing, so attaching it changes no
 * behaviour.
 */
package com.quarivio.lebanon.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class QuietAnimatorListener extends AnimatorListenerAdapter {
    public void onAnimationEnd(Animator animator) {
    }

    public void onAnimationStart(Animator animator) {
    }
}
