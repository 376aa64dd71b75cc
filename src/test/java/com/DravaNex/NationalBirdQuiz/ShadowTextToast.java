package com.DravaNex.NationalBirdQuiz;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

/**
 * Host fix: gives a text toast the framework's own text-toast view (a LinearLayout whose child 0
 * is the message), as a device does for an app that targets 25; Robolectric alone gives none.
 */
@Implements(Toast.class)
public class ShadowTextToast extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, int resId, int duration) {
        return makeText(context, context.getResources().getText(resId), duration);
    }

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(ToastPresenter.getTextToastView(context, text));
        ShadowTextToast shadow = Shadow.extract(toast);
        if (text != null) {
            shadow.setText(text);
        }
        return toast;
    }
}
