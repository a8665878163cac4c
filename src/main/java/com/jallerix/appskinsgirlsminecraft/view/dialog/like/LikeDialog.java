/*
 * Shows a dialog listing the likes of the skin supplied by the hosting activity, and opens a
 * profile screen for a user chosen through the presenter. Setup runs in a fixed order: injection,
 * wiring the presenter to this view and the activity's skin, building the adapter, configuring the
 * RecyclerView, and only then starting the presenter. The presenter reports back through the view
 * methods: showLike fills the list, showUser switches to the profile, and exitDialog closes the
 * dialog. The hosting activity must implement both SkinManagerInterface and UserManagerInterface,
 * or the casts throw ClassCastException.
 */
package com.jallerix.appskinsgirlsminecraft.view.dialog.like;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.SkinsApplication;
import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.view.adapter.LikeSkinAdapter;
import com.jallerix.appskinsgirlsminecraft.view.base.view.BaseDialogFragment;
import com.jallerix.appskinsgirlsminecraft.view.fragment.ProfileFragment;
import com.jallerix.appskinsgirlsminecraft.view.inter.SkinManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.inter.UserManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.presenter.dialog.LikePresenter;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;

import java.util.List;

import javax.inject.Inject;

public class LikeDialog extends BaseDialogFragment implements LikePresenter.View {
    @Inject
    LikePresenter presenter;

    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    @BindView(R.id.tv_done)
    TextViewPlus tvDone;
    private LikeSkinAdapter likeAdapter;
    private GridLayoutManager rvManager;

    @Override
    protected void onPrepareFragment(@NonNull View view) {
        super.onPrepareFragment(view);
        // The presenter field is null until injection, so this has to run before
        // initializePresenter dereferences it.
        initializeDagger();
        initializePresenter();
        initializeAdapter();
        initializeRecyclerView();
        // This goes last because the presenter's callbacks, such as showLike, use the adapter and
        // RecyclerView configured above.
        presenter.initialize();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_like;
    }

    @OnClick(R.id.tv_done)
    void onClickExit(){
        presenter.onClickExitDialog();
    }

    private void initializeDagger() {
        SkinsApplication application = (SkinsApplication) getActivity().getApplication();
        application.getMainComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
        // The skin comes from the activity, not from this fragment's arguments.
        SkinManagerInterface skinManagerInterface = (SkinManagerInterface)getActivity();
        presenter.setSkinVieModel(skinManagerInterface.getSkinEntityDetails());
    }

    private void initializeAdapter() {
        // The adapter holds the presenter, so item interactions go back through it.
        likeAdapter = new LikeSkinAdapter(presenter);
    }

    private void initializeRecyclerView() {
        // A span count of 1 makes the grid lay out as a single-column list.
        rvManager = new GridLayoutManager(getActivity(), 1);
        rvMain.setLayoutManager(rvManager);
        rvMain.setAdapter(likeAdapter);
        // With a maximum of 0, views of type 0 are discarded instead of being pooled for reuse.
        rvMain.getRecycledViewPool().setMaxRecycledViews(0, 0);
    }

    private String getSkinId() {
        return getArguments().getString("SKINVIEWMODEL_ID");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLike(List<LikeEntity> mLikes) {
        likeAdapter.addAll(mLikes);
        // This redraws the whole list, not just the added range.
        likeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUser(UserEntity userEntity) {
        UserManagerInterface userManagerInterface = (UserManagerInterface) getActivity();
        // The chosen user is handed to the activity before the profile screen is created.
        userManagerInterface.setUserEntityDetails(userEntity);
        Bundle arg = new Bundle();
        // The bundle carries "screen" mapped to "my_skin" as the ProfileFragment argument.
        arg.putString(KeyMap.screen.getValue(), KeyMap.my_skin.getValue());
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(arg);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // This replaces the activity's whole content area rather than a container inside this
        // dialog.
        fragmentTransaction.replace(android.R.id.content, fragment);
        // With the back-stack entry, Back undoes the replacement.
        fragmentTransaction.addToBackStack("ProfileFragment");
        fragmentTransaction.commit();
        // The dialog is dismissed after the transaction is committed.
        dismiss();
    }

    @Override
    public void exitDialog() {
        dismiss();
    }

    @Override
    public void sendLike() {

    }

    /**
     * Constants whose values are the literal strings used as bundle keys and values.
     */
    enum KeyMap{
        screen("screen"),
        my_skin("my_skin");

        private String value;

        KeyMap(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
