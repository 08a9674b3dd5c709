/*
 * Static UI helpers: one opens the system share chooser with a subject and text, and the other
 * plays an entrance animation on a view. The interpolators are created once in the static
 * initializer and shared by every animation.
 */
package com.quarivio.lebanon.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

public class UiHelper {
    private static final AccelerateInterpolator  accelerator;
    private static final DecelerateInterpolator  decelerator;
    private static final OvershootInterpolator overshooter;

    public static void shareText(Context context, String subject, String text) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        // createChooser shows the app picker every time instead of using a remembered default app.
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    // Spins the view once, then pops it back to full size.
    public static void animateIn(View view) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "rotation", new float[]{0f, 360f});
        rotation.setDuration(300);
        rotation.setInterpolator(accelerator);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{0.2f, 1f});
        scaleX.setDuration(300);
        scaleX.setInterpolator(overshooter);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{0.2f, 1f});
        scaleY.setDuration(300);
        scaleY.setInterpolator(overshooter);
        scaleY.addListener(new QuietAnimatorListener());
        // Timeline: the rotation runs from 0 to 300 ms, then both scales run together from 300 to
        // 600 ms, growing from 20 percent to full size.
        set.play(scaleX).with(scaleY).after(rotation);
        set.start();
    }

    static {
        decelerator = new DecelerateInterpolator();
        accelerator = new AccelerateInterpolator();
        // A tension of 4, above the default of 2, makes the scale overshoot 1 further before it
        // settles back.
        overshooter = new OvershootInterpolator(4);
    }
}
