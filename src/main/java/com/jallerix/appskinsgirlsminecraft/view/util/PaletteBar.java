package com.jallerix.appskinsgirlsminecraft.view.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of colour swatches across the view; lifting the finger over one reports its colour to the
 * listener and marks it as selected.
 */
public class PaletteBar extends View {

    /**
     * Receives the colour of the swatch the user picked.
     */
    public interface PaletteBarListener {
        void onColorSelected(int color);
    }

    /**
     * Sixteen opaque ARGB colours, drawn left to right in this order; the touch maths takes the
     * swatch count from this length.
     */
    private static final int[] COLORS = {
            0xFFFFFFFF, 0xFF9E9E9E, 0xFF424242, 0xFF000000,
            0xFFF44336, 0xFFFF9800, 0xFFFFEB3B, 0xFF8BC34A,
            0xFF4CAF50, 0xFF00BCD4, 0xFF2196F3, 0xFF3F51B5,
            0xFF9C27B0, 0xFFE91E63, 0xFF795548, 0xFFFFCC99
    };

    private final Paint paint = new Paint();
    private PaletteBarListener listener;
    private int selectedColor;

    public PaletteBar(Context context) {
        super(context);
    }

    public PaletteBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaletteBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets who hears about picked colours, and the colour shown as selected until then.
     */
    public void setListener(PaletteBarListener listener, int color) {
        this.listener = listener;
        this.selectedColor = color;
        invalidate();
    }

    /**
     * Marks the colour now drawn with (the body editor's dropper hands it here) as selected.
     */
    public void setColorMarginPx(int color) {
        this.selectedColor = color;
        invalidate();
    }

    /**
     * The selected swatch gets an outline in black or white, whichever stands out on it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Float width so the swatches fill the view exactly; e.g. 320 px gives 20 px each and a
        // 2.5 px outline.
        float width = (float) getWidth() / COLORS.length;
        for (int i = 0; i < COLORS.length; i++) {
            float left = i * width;
            float top = 0;
            float right = (i + 1) * width;
            float bottom = getHeight();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(COLORS[i]);
            canvas.drawRect(left, top, right, bottom, paint);
            // A selected colour that is not in the table gets no outline.
            if (COLORS[i] == selectedColor) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(width / 8);
                // The channel sum runs from 0 to 765; white (765) gets a black outline, black (0)
                // a white one.
                paint.setColor(Color.red(selectedColor) + Color.green(selectedColor)
                        + Color.blue(selectedColor) > 384 ? Color.BLACK : Color.WHITE);
                canvas.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    /**
     * The swatch under the finger when it is lifted is the one picked.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift picks a colour; true is returned for every event so the down is consumed
        // and the up arrives.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // E.g. width 320, x 100: 100 × 16 / 320 = 5, the sixth swatch. The cast truncates
            // toward zero, so a lift slightly left of the view still gives 0.
            int index = (int) (event.getX() * COLORS.length / getWidth());
            if (index >= 0 && index < COLORS.length) {
                selectedColor = COLORS[index];
                invalidate();
                if (listener != null) {
                    listener.onColorSelected(selectedColor);
                }
            }
        }
        return true;
    }
}
