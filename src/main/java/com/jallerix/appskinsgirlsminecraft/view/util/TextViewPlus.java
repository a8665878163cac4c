package com.jallerix.appskinsgirlsminecraft.view.util;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text view of the app's layouts; it behaves as the AppCompat widget it extends.
 */
public class TextViewPlus extends AppCompatTextView {

    /**
     * All three constructors pass straight to AppCompatTextView, so XML inflation and style
     * attributes work unchanged.
     */
    public TextViewPlus(Context context) {
        super(context);
    }

    public TextViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
