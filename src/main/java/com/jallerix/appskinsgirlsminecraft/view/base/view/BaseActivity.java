package com.jallerix.appskinsgirlsminecraft.view.base.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the activities: sets the layout from getLayoutId, binds its views, then calls initView.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set. initView can then use them.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Runs once the views are bound; subclasses call super first.
     */
    public void initView() {
    }

    public void initializeDagger() {
    }

    public void initializePresenter() {
    }

    public void initializeShared() {
    }

    protected abstract int getLayoutId();
}
