/*
 * Groups the main screen's views for direct access: a FrameLayout root, three RecyclerViews and
 * one TextView. All are passed in and stored unchanged; the class does no lookup or inflation of
 * its own.
 */
package ui.bindings;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MainBinding {

    public final FrameLayout root;
    public final RecyclerView allContentRecycler;
    public final TextView allContentTitle;
    public final RecyclerView dailyBestRecycler;
    public final RecyclerView recommendationRecycler;

    public MainBinding(FrameLayout root, RecyclerView allContentRecycler, TextView allContentTitle,
                       RecyclerView dailyBestRecycler, RecyclerView recommendationRecycler) {
        this.root = root;
        this.allContentRecycler = allContentRecycler;
        this.allContentTitle = allContentTitle;
        this.dailyBestRecycler = dailyBestRecycler;
        this.recommendationRecycler = recommendationRecycler;
    }
}
