package com.jallerix.appskinsgirlsminecraft.view.base.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of the fragments: inflates getLayoutResID, binds its views, then calls onPrepareFragment.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(getLayoutResID(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so every bound view is set when the subclass prepares the
        // fragment.
        onPrepareFragment(view);
    }

    /**
     * Runs once the views are bound; subclasses call super first.
     */
    protected void onPrepareFragment(@NonNull View view) {
    }

    protected abstract int getLayoutResID();
}
