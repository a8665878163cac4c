package com.jallerix.appskinsgirlsminecraft.view.base.presenter;

/**
 * Base of every presenter: holds the attached view, which stays null until setView is called.
 */
public abstract class Presenter<T extends Presenter.View> {

    private T view;

    /**
     * Null before setView and after setView(null), so code running after a detach must check it.
     */
    public T getView() {
        return view;
    }

    /**
     * Passing null detaches the view, as the presenters' destroy methods do.
     */
    public void setView(T view) {
        this.view = view;
    }

    /**
     * Called once the view is attached; subclasses call super first and then start their work.
     */
    public void initialize() {
    }

    /**
     * What every screen driven by a presenter offers.
     */
    public interface View {
        void showLoading();

        void hideLoading();
    }
}
