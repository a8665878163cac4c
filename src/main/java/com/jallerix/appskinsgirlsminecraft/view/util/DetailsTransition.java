/*
 * Transition set that runs ChangeBounds and ChangeTransform at the same time, so a view's bounds
 * and its transform animate together; needs Lollipop APIs.
 */
package com.jallerix.appskinsgirlsminecraft.view.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.transition.ChangeBounds;
import android.transition.ChangeTransform;
import android.transition.TransitionSet;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class DetailsTransition  extends TransitionSet {

    public DetailsTransition() {
        setOrdering(ORDERING_TOGETHER);
        addTransition(new ChangeBounds()).addTransition(new ChangeTransform());
    }
}
