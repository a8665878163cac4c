/*
 * Wires a CommentDialog to its layout. It looks up the list, Done text, message field and send
 * button by id. It routes clicks on Done and send, and editor actions on the message field, to the
 * dialog's handlers, then loads the two error strings. The three views that carry listeners are
 * kept so unbind can detach them. unbind also nulls the dialog's view fields and may be called
 * once.
 */
package com.jallerix.appskinsgirlsminecraft.view.dialog.comment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.view.util.ButtonPlus;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;

public class CommentDialog_ViewBinding implements Unbinder {
    private CommentDialog target;

    private View tvDoneView;
    private View etMessageView;
    private View btnSendView;

    @UiThread
    public CommentDialog_ViewBinding(final CommentDialog target, View source) {
        this.target = target;

        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        // The same local is reused for each view that also needs a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onClickExit'");
        target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextViewPlus.class);
        tvDoneView = view;
        // The debouncing listener drops repeat clicks that arrive before the first is handled, so
        // a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickExit();  }});

        view = Utils.findRequiredView(source, R.id.et_message, "field 'etMessage' and method 'onActionSend'");
        target.etMessage = Utils.castView(view, R.id.et_message, "field 'etMessage'", EditText.class);
        etMessageView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // Only the action id is forwarded; the return value tells the TextView whether the
                // action was consumed.
                return target.onActionSend(p1);  }});

        view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClickSend'");
        target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", ButtonPlus.class);
        btnSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickSend();  }});

        Context context = source.getContext();
        Resources res = context.getResources();
        // Strings are read once at bind time from the view's context resources.
        target.error200 = res.getString(R.string.comment_error_200);
        target.error0 = res.getString(R.string.comment_error_0);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw IllegalStateException.
        this.target = null;

        target.rvMain = null;
        target.tvDone = null;
        target.etMessage = null;
        target.btnSend = null;

        // Removing the listeners drops their references to the dialog, which each holds through
        // the captured target.
        tvDoneView.setOnClickListener(null);
        tvDoneView = null;
        ((TextView) etMessageView).setOnEditorActionListener(null);
        etMessageView = null;
        btnSendView.setOnClickListener(null);
        btnSendView = null;
    }
}
