/*
 * Lets the user recolor an avatar image one cell at a time and hands the result back to the
 * fragment that opened the dialog. After ButterKnife binds the views, showLoading decodes the
 * "avatar" bytes from the fragment arguments, scales them to a mutable 1024x1024 bitmap and shows
 * it. Each touch-down or drag on the image fills the 128-pixel cell under the finger with the
 * color last picked on the palette bar. Save reads the view's drawing cache, shrinks it to 8x8 and
 * passes it on through ImageUpdateInterface.
 */
package com.jallerix.appskinsgirlsminecraft.view.dialog.profile;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.view.inter.ImageUpdateInterface;
import com.jallerix.appskinsgirlsminecraft.view.util.PaletteBar;

public class ProfileEditAvatarDialog extends DialogFragment implements View.OnTouchListener, PaletteBar.PaletteBarListener {

    @BindView(R.id.iv_avatar) ImageView ivAvatar;
    @BindView(R.id.palette) PaletteBar paletteBar;

    /**
     * Holds the decoded source image only; touches edit the scaled copy shown in ivAvatar, not
     * this bitmap.
     */
    Bitmap avatar;

    /**
     * Returns a fragment with no arguments, so the caller must still set arguments holding an
     * "avatar" byte array before it is shown, because showLoading reads them.
     */
    public static ProfileEditAvatarDialog newInstance(String title, String value, int actAlpha, int actColor) {
        ProfileEditAvatarDialog frag = new ProfileEditAvatarDialog();
        return frag;
    }

    public ProfileEditAvatarDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_profile_edit_avatar, container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Binding must come before showLoading, which uses ivAvatar and paletteBar.
        ButterKnife.bind(this, view);
        showLoading();
    }

    @OnClick(R.id.tv_close)
    void closeProfile(){
        dismiss();
    }

    @OnClick(R.id.tv_save)
    void saveProfile(){
        // The target fragment must implement ImageUpdateInterface, or this cast throws
        // ClassCastException.
        ImageUpdateInterface updateInterface = (ImageUpdateInterface) getTargetFragment();
        // Shrinking the 1024-pixel view image to 8x8 turns each 128x128 painted cell back into one
        // pixel (1024 / 8 = 128). This depends on the drawing cache that showLoading enabled.
        updateInterface.updateImageView(getResizedBitmap(ivAvatar.getDrawingCache(),8,8));
        dismiss();
    }

    /**
     * Shared by the palette callback and the touch handler. It stays black until a color is
     * picked.
     */
    int color = Color.BLACK;

    public void showLoading(){
        // Gives the palette bar the current color and registers this dialog for onColorSelected.
        paletteBar.setListener(this, color);

        byte[] byteArray = getArguments().getByteArray("avatar");
        avatar = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

        // Needed so saveProfile can read the rendered image from the drawing cache.
        ivAvatar.setDrawingCacheEnabled(true);
        ivAvatar.setOnTouchListener(ProfileEditAvatarDialog.this);
        // getResizedBitmap returns a mutable ARGB_8888 copy, which lets drawOnBitmap call setPixel
        // on it in place.
        ivAvatar.setImageBitmap(getResizedBitmap(avatar, 1024, 1024));
    }

    @Override
    public void onColorSelected(int newColor){
        color = newColor;
    }

    /**
     * Maps the touch point from view space to bitmap space and then finds the 128-pixel cell
     * holding it. Example: a view 512 wide with a touch at x=300 over a 1024-wide bitmap gives
     * xCoord 300*1024/512 = 600. That point falls in the cell starting at 512, so columns 512 to
     * 639 are painted.
     */
    private Bitmap drawOnBitmap(MotionEvent event, Bitmap bm, ImageView iv, int color) {
        int viewWidth = iv.getWidth();
        int viewHeight = iv.getHeight();
        int xTouch = (int) event.getX();
        int yTouch = (int) event.getY();

        int bmpWidth = bm.getWidth();
        int bmpHeight = bm.getHeight();

        // Multiplying before dividing keeps integer precision; dividing first would round the
        // ratio down to zero whenever the view is wider than the bitmap.
        int xCoord = xTouch * bmpWidth / viewWidth;
        int yCoord = yTouch * bmpHeight / viewHeight;

        // Paint the whole 128x128 cell (one avatar pixel at 1024 scale) under the touch
        int size  = 128;

        for (int i = 0; i < 1024;i+=size) {
            // The upper bound is exclusive, so a point on a cell edge such as 128 belongs to the
            // cell it starts.
            if (xCoord>=i&&xCoord<i+size) {
                for (int j = 0; j < 1024;j+=size) {
                    if (yCoord>=j&&yCoord<j+size) {
                        for(int x = i;x<i+size;x++){
                            for(int y =j;y<j+size;y++){
                                // setPixel throws for coordinates outside the bitmap, and the
                                // empty catch just skips those pixels.
                                try {
                                    bm.setPixel(x, y, color);
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                }
            }
        }

        // Returns the same bitmap it was given, now changed in place.
        return bm;
    }

    /**
     * Scales by separate x and y factors, so the aspect ratio is not kept. Example: 64x64 to
     * 1024x1024 uses a factor of 16 on each axis. Filtering is off, so each source pixel becomes a
     * hard-edged block.
     */
    public Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(
                bm, 0, 0, width, height, matrix, false).copy(Bitmap.Config.ARGB_8888,true);
        return resizedBitmap;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true for every event consumes the touch-down, which is what makes the
        // following ACTION_MOVE events arrive here, so dragging keeps painting.
        switch (v.getId()) {
            case R.id.iv_avatar:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // This is the mutable copy set in showLoading or by an earlier touch, so each
                    // stroke builds on the previous ones.
                    Bitmap bm = ((BitmapDrawable) ivAvatar.getDrawable()).getBitmap();
                    ivAvatar.setImageBitmap(drawOnBitmap(event, bm, ivAvatar, color));
                    break;
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    Bitmap bm = ((BitmapDrawable) ivAvatar.getDrawable()).getBitmap();
                    ivAvatar.setImageBitmap(drawOnBitmap(event, bm, ivAvatar, color));
                    break;
                }
        }
        return true;
    }
}
