/*
 * Shows the comments for the skin the host activity is displaying and lets a signed-in user post a
 * new one. Setup injects the presenter, gives it this view and the skin, builds the list, then
 * asks the presenter to initialize. After that the presenter drives the screen through the View
 * callbacks, which append comments, open a profile or close the dialog. The hosting activity must
 * implement both SkinManagerInterface and UserManagerInterface, because it is cast to each.
 */
package com.jallerix.appskinsgirlsminecraft.view.dialog.comment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.SkinsApplication;
import com.jallerix.appskinsgirlsminecraft.data.entity.CommentEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.view.adapter.CommentAdapter;
import com.jallerix.appskinsgirlsminecraft.view.base.view.BaseDialogFragment;
import com.jallerix.appskinsgirlsminecraft.view.dialog.login.LogInMainDialog;
import com.jallerix.appskinsgirlsminecraft.view.fragment.ProfileFragment;
import com.jallerix.appskinsgirlsminecraft.view.inter.SkinManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.inter.UserManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.presenter.dialog.CommentPresenter;
import com.jallerix.appskinsgirlsminecraft.view.util.ButtonPlus;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;
import com.parse.ParseAnonymousUtils;
import com.parse.ParseUser;

import java.util.List;

import javax.inject.Inject;

public class CommentDialog extends BaseDialogFragment implements CommentPresenter.View{

    @BindView(R.id.rv_main) RecyclerView rvMain;
    @BindView(R.id.tv_done) TextViewPlus tvDone;
    @BindView(R.id.et_message) EditText etMessage;
    @BindView(R.id.btn_send) ButtonPlus btnSend;

    /**
     * Toast text for a message of 200 or more characters; error0 below is for an empty one.
     */
    @BindString(R.string.comment_error_200) String error200;
    @BindString(R.string.comment_error_0) String error0;

    private CommentAdapter commentAdapter;
    private GridLayoutManager rvManager;
    @Inject CommentPresenter presenter;
    View view;
    /**
     * Skin whose comments are shown. It is taken from the activity during setup and attached to
     * every new comment.
     */
    SkinEntity skinEntity;

    @Override
    protected void onPrepareFragment(@NonNull View view) {
        super.onPrepareFragment(view);

        // Order matters. Injection fills presenter, which initializePresenter and the adapter both
        // need, and the adapter must exist before it is set on the list.
        initializeDagger();
        initializePresenter();
        initializeAdapter();
        initializeRecyclerView();

        // Saved so closeSoftKeyborad can reach its window token; until then the keyboard hiding
        // does nothing.
        this.view = view;

        presenter.initialize();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_comment;
    }

    /**
     * Key and value strings placed in the ProfileFragment arguments: the key screen maps to the
     * value my_skin.
     */
    public enum KeyMap {
        screen("screen"),
        my_skin("my_skin");

        private String value;

        KeyMap(String value) {
            this.value = value;
        }

        public String getValue(){ return value; }
    }

    @OnClick({R.id.tv_done})
    void onClickExit(){
        presenter.onClickExitDialog();
    }

    @OnClick(R.id.btn_send)
    void onClickSend(){
        presenter.onClickSend();
    }

    @OnEditorAction(R.id.et_message)
    boolean onActionSend(int actionId){
        // Only the Done action sends. Returning false for any other action leaves it to the
        // EditText's default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            presenter.onClickSend();
            return true;
        }
        return false;
    }

    private void initializeDagger(){
        ((SkinsApplication) getActivity().getApplication()).getMainComponent().inject(this);
    }

    private void initializePresenter(){
        presenter.setView(this);

        // Throws ClassCastException if the host activity does not implement SkinManagerInterface.
        SkinManagerInterface anInterface = (SkinManagerInterface) getActivity();
        skinEntity = anInterface.getSkinEntityDetails();
        presenter.setSkinVieModel(skinEntity);
    }

    private void initializeAdapter(){
        commentAdapter = new CommentAdapter(presenter);
    }

    private void initializeRecyclerView(){
        // A one-column grid, laid out like a vertical list.
        rvManager = new GridLayoutManager(getActivity(),1);
        rvMain.setLayoutManager(rvManager);
        rvMain.setAdapter(commentAdapter);
        // A pool size of zero for view type 0 means rows of that type are dropped when scrolled
        // off, not kept for reuse.
        rvMain.getRecycledViewPool().setMaxRecycledViews(0, 0);
    }

    @Override
    public void showLoading() {}

    @Override public void hideLoading() {}

    @Override public void showComment(List<CommentEntity> commentEntities) {
        // Passes the list to the adapter, then redraws the whole list.
        commentAdapter.addAll(commentEntities);
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUser(UserEntity userEntity) {
        // Stores the chosen user on the host activity before the profile screen is opened; throws
        // ClassCastException if the activity lacks UserManagerInterface.
        UserManagerInterface anInterface = (UserManagerInterface) getActivity();
        anInterface.setUserEntityDetails(userEntity);

        Bundle bundle = new Bundle();
        bundle.putString(KeyMap.screen.getValue(), KeyMap.my_skin.getValue());

        ProfileFragment profileFragment = new ProfileFragment();
        profileFragment.setArguments(bundle);

        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Puts the profile over the whole activity content and adds it to the back stack, so Back
        // returns to the previous screen; the dialog is then dismissed.
        transaction.replace(android.R.id.content, profileFragment);
        transaction.addToBackStack("ProfileFragment");
        transaction.commit();
        dismiss();
    }

    @Override public void updateComment(CommentEntity commentEntity) {
        commentAdapter.add(commentEntity);
        commentAdapter.notifyDataSetChanged();
    }

    @Override public void exitDialog() {
        this.dismiss();
    }

    @Override
    public void sendComment() {
        // The keyboard is hidden before validation, so it closes on every branch, including the
        // error toasts.
        closeSoftKeyborad();

        if(etMessage.getText().toString().length() > 0){
            // Strictly under 200: 199 characters pass, 200 show error200.
            if (etMessage.getText().toString().length() < 200) {
                // Anonymous Parse users get the login dialog instead, and their typed text is left
                // in the field.
                if (!ParseAnonymousUtils.isLinked(ParseUser.getCurrentUser())) {
                    CommentEntity commentEntity = new CommentEntity();
                    commentEntity.setRelatedTo(skinEntity);
                    // The current Parse user is cast to UserEntity, so it must be that subclass.
                    commentEntity.setName((UserEntity) ParseUser.getCurrentUser());
                    commentEntity.setMessage(etMessage.getText().toString());
                    // The field is cleared before the presenter call, so the text is gone whatever
                    // the send's outcome.
                    etMessage.setText("");
                    presenter.sendComment(commentEntity,skinEntity);
                } else {
                    FragmentManager manager = getFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    LogInMainDialog dialog = new LogInMainDialog();
                    dialog.show(transaction, "");
                }
            }else Toast.makeText(getContext(), error200, Toast.LENGTH_LONG).show();
        }else Toast.makeText(getContext(), error0, Toast.LENGTH_LONG).show();
    }

    private void closeSoftKeyborad(){
        try {
            if (view != null) {
                // Any exception, such as a missing activity, is swallowed and the keyboard simply
                // stays open.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception ignored){}
    }
}
