package com.jallerix.appskinsgirlsminecraft.view.base.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

/**
 * Base of the dialogs: a dialog without title showing getLayoutResID, whose views are bound before
 * onPrepareFragment is called.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be requested before the dialog's content is set, which is why it
        // is done here in onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(getLayoutResID(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onPrepareFragment(view);
    }

    /**
     * Runs once the views are bound; subclasses call super first.
     */
    protected void onPrepareFragment(@NonNull View view) {
    }

    /**
     * Closes the activity that shows this dialog.
     */
    protected void finishActivity() {
        // getActivity returns null once the dialog is detached, so call this only while attached.
        getActivity().finish();
    }

    protected abstract int getLayoutResID();
}
