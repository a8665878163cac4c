/*
 * Presenter for a skin export dialog: initialize shows loading on the view, and each click handler
 * forwards to one view method for an export target or for cancelling, with no logic of its own.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.dialog;

import com.jallerix.appskinsgirlsminecraft.view.base.presenter.Presenter;

import javax.inject.Inject;

public class ExportSkinPresenter extends Presenter<ExportSkinPresenter.View> {

    @Inject
    public ExportSkinPresenter() {
    }

    @Override
    public void initialize() {
        super.initialize();
        // Needs a view attached first, as the call goes straight to getView.
        getView().showLoading();
    }

    public void onClickExportMCNET() {
        getView().exportMCNET();
    }

    public void onClickExportMCPE() {
        getView().exportMCPE();
    }

    public void onClickExportGalery() {
        getView().exportGalery();
    }

    public void onClickCancel() {
        getView().cancel();
    }

    public interface View extends Presenter.View {

        void exportMCNET();

        void exportMCPE();

        void exportGalery();

        void cancel();
    }
}
