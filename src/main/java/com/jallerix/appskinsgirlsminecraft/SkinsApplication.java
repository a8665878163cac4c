package com.jallerix.appskinsgirlsminecraft;

import android.app.Application;

import com.jallerix.appskinsgirlsminecraft.di.componet.DaggerMainComponent;
import com.jallerix.appskinsgirlsminecraft.di.componet.MainComponent;
import com.jallerix.appskinsgirlsminecraft.di.module.MainModule;

/**
 * Builds the Dagger component once for the whole process; activities, fragments and dialogs
 * inject themselves through getMainComponent().
 */
public class SkinsApplication extends Application {

    private MainComponent mainComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built in onCreate, so getMainComponent returns null until the Application's onCreate has
        // run. The module receives this Application as its context.
        mainComponent = DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build();
    }

    public MainComponent getMainComponent() {
        return mainComponent;
    }
}
