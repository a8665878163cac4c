package com.jallerix.appskinsgirlsminecraft.view.util;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * Button of the app's layouts; it behaves as the AppCompat widget it extends.
 */
public class ButtonPlus extends AppCompatButton {

    /**
     * All three constructors pass straight to AppCompatButton, so XML inflation and style
     * attributes work unchanged.
     */
    public ButtonPlus(Context context) {
        super(context);
    }

    public ButtonPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
