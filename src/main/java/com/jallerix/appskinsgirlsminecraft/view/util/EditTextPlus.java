package com.jallerix.appskinsgirlsminecraft.view.util;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * Edit text of the app's layouts; it behaves as the AppCompat widget it extends.
 */
public class EditTextPlus extends AppCompatEditText {

    /**
     * All three constructors pass straight to AppCompatEditText, so XML inflation and style
     * attributes work unchanged.
     */
    public EditTextPlus(Context context) {
        super(context);
    }

    public EditTextPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
