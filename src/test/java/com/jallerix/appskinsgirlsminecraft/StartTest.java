/*
 * Checks the first screen against the server's data. After startApp, the grid fills with skins
 * under the title "Girls". The categories button then swaps the grid's adapter for a
 * CategoryAdapter, whose second entry, "Boys", opens that category's skins. Loading is
 * asynchronous, so each step waits on the grid's adapter type and item count before asserting.
 */
package com.jallerix.appskinsgirlsminecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jallerix.appskinsgirlsminecraft.view.activity.MainActivity;
import com.jallerix.appskinsgirlsminecraft.view.adapter.CategoryAdapter;
import com.jallerix.appskinsgirlsminecraft.view.adapter.SkinShowAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: LoadingActivity sets up Parse and the user, then MainActivity shows the server's
 * categories and the skins of "Girls"; the categories button browses the others.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherOpensMainWithTheGirlsSkinsFromTheServer() {
        MainActivity main = AppTestSupport.startApp();
        AppTestSupport.screenshot(main, "start_main");

        RecyclerView grid = (RecyclerView) main.findViewById(R.id.rv_skin_show);
        // Both checks must hold: the adapter is the skin adapter and it holds at least one item,
        // because a count from a different adapter would not do.
        AppTestSupport.waitFor("the Girls skins",
                () -> grid.getAdapter() instanceof SkinShowAdapter && grid.getAdapter().getItemCount() > 0);
        assertEquals("Girls", ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
        AppTestSupport.screenshot(main, "start_girls_skins");
        assertTrue(grid.getAdapter().getItemCount() >= 3);
    }

    @Test
    public void categoriesButtonListsTheServerCategoriesAndOneOpensItsSkins() {
        MainActivity main = AppTestSupport.startApp();
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.rv_skin_show);
        AppTestSupport.waitFor("the Girls skins",
                () -> grid.getAdapter() instanceof SkinShowAdapter && grid.getAdapter().getItemCount() > 0);

        main.findViewById(R.id.btn_category).performClick();
        // Position 1 must have a view holder, which means it has been laid out, before its view
        // can be read.
        AppTestSupport.waitFor("the categories", () -> grid.getAdapter() instanceof CategoryAdapter
                && grid.findViewHolderForAdapterPosition(1) != null);
        AppTestSupport.screenshot(main, "start_categories");
        View boys = grid.findViewHolderForAdapterPosition(1).itemView;
        // The server's order puts Boys second.
        assertEquals("Boys", ((TextView) boys.findViewById(R.id.tv_category)).getText().toString());

        // Tapping a category swaps the grid back to skins and sets the title to that category.
        boys.performClick();
        AppTestSupport.waitFor("the Boys skins",
                () -> grid.getAdapter() instanceof SkinShowAdapter && grid.getAdapter().getItemCount() > 0);
        assertEquals("Boys", ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
    }
}
