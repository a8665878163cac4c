/*
 * Logout confirmation dialog: it inflates dialog_logout, strips the title bar and window
 * background, and routes both buttons through one onClick; confirming hands off to the host
 * activity, cancelling only closes the dialog.
 */
package com.jallerix.appskinsgirlsminecraft.view.dialog.login;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.view.inter.SessionManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.util.ButtonPlus;

public class LogOutMainDialog extends DialogFragment implements View.OnClickListener {

    String TAG = "LogOutMainDialog";

    ButtonPlus btnCancel, btnLogout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_logout, container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Remove title and background on dialog
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the layout's own drawing visible, without
        // the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btnCancel = (ButtonPlus) view.findViewById(R.id.btn_logout_cancel);
        btnLogout = (ButtonPlus) view.findViewById(R.id.btn_logout_ok);

        btnCancel.setOnClickListener(this);
        btnLogout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by view id; any other id falls to default and does nothing.
        switch (v.getId()) {
            case R.id.btn_logout_ok:
                // The activity logs the user out and restarts the app
                SessionManagerInterface sessionManagerInterface = (SessionManagerInterface) getActivity();
                sessionManagerInterface.logOutSuccess();
                // Dismiss runs after logOutSuccess returns, so the dialog stays up while the
                // activity handles the logout.
                dismiss();
                break;
            case R.id.btn_logout_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}
