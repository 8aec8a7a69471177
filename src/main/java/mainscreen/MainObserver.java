/*
 * Observes the item list and, on every change, builds three new adapters on the fragment's binding
 * from that list. All three adapters share one click callback that opens the clicked item's
 * details.
 */
package mainscreen;

import androidx.lifecycle.Observer;

import adapter.DetailsSection;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.syriren.shogyrt.logic.remote.RoItem;
import net.syriren.shogyrt.ui.main.MainFragment;

import ui.bindings.MainBinding;

/**
 * Fills the main screen's lists: all items; the daily best, one item that changes with the day of
 * the year; and the recommendations, the items not liked yet.
 */
public final class MainObserver implements Observer<List<RoItem>> {

    public final MainFragment fragment;

    public MainObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<RoItem> items) {
        // Returns Unit because the adapter takes a Kotlin function.
        Function1<RoItem, Unit> open = item -> {
            MainFragment.openDetails(fragment, item);
            return Unit.INSTANCE;
        };
        List<RoItem> dailyBest = new ArrayList<>();
        if (!items.isEmpty()) {
            // The day of the year modulo the list size always gives an index in range; for
            // example, day 40 with 7 items picks index 5. The emptiness check avoids a modulo by
            // zero.
            dailyBest.add(items.get(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % items.size()));
        }
        List<RoItem> recommended = new ArrayList<>();
        for (RoItem item : items) {
            if (!item.getFavorite()) {
                recommended.add(item);
            }
        }
        MainBinding binding = fragment.getBinding();
        binding.allContentRecycler.setAdapter(new DetailsSection(items, open));
        binding.dailyBestRecycler.setAdapter(new DetailsSection(dailyBest, open));
        binding.recommendationRecycler.setAdapter(new DetailsSection(recommended, open));
    }
}
