/*
 * Turns button taps on an editor screen into calls on its View. Each click handler forwards to
 * exactly one View method, with no state or logic in between. initialize shows the loading
 * indicator after the base setup runs. No use cases are injected, so the presenter does nothing
 * besides this routing.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.fragment;

import com.jallerix.appskinsgirlsminecraft.view.base.presenter.Presenter;

import javax.inject.Inject;

public class HeadPresenter extends Presenter<HeadPresenter.View> {
    @Inject public HeadPresenter() {

    }

    @Override public void initialize() {
        super.initialize();
        // Runs after super.initialize(), so the base setup finishes before the view is told to
        // show loading.
        this.getView().showLoading();
    }

    public void onClickedColorPicker() {
        this.getView().colorPicker();
    }

    public void onClickedPincel() {
        this.getView().pincel();
    }

    public void onClickedErase() {
        this.getView().erase();
    }

    public void onClickedDropper() {
        this.getView().dropper();
    }

    public void onClickedUndo() {
        this.getView().undo();
    }

    public void onClickedGrid() {
        this.getView().grid();
    }

    public void onClickedArmor() {
        this.getView().armor();
    }

    public void onClickedSelectPos() {
        this.getView().selectPos();
    }

    /**
     * The onClickedBP handlers map one to one onto the view's front, right, left, back, top and
     * bot methods; bot is handled further down, in onClickedBPBot.
     */
    public void onClickedBPFront() {
        this.getView().front();
    }

    public void onClickedBPRight() {
        this.getView().right();
    }

    public void onClickedBPLeft() {
        this.getView().left();
    }

    public void onClickedBPBack() {
        this.getView().back();
    }

    public void onClickedBPTop() {
        this.getView().top();
    }

    public void onClickedSave() {
        this.getView().save();
    }

    public void onClickedClose() {
        this.getView().close();
    }

    /**
     * Named onClick rather than onClicked, unlike the handlers around it; it still forwards to
     * closeAds.
     */
    public void onClickCloseAds() {
        this.getView().closeAds();
    }

    public void onClickedBPBot() {
        this.getView().bot();
    }

    /**
     * Contract the hosting screen implements. Every method takes no arguments and is called from
     * exactly one click handler in this class.
     */
    public interface View extends Presenter.View {
        void colorPicker();
        void pincel();
        void erase();
        void dropper();
        void undo();
        void grid();
        void armor();
        void selectPos();
        void save();
        void close();
        void closeAds();

        void front();
        void right();
        void left();
        void back();
        void top();
        void bot();

    }
}
