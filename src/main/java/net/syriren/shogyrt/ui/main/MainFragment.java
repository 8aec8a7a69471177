/*
 * Sets up the home screen. A lazily created binding inflates a layout that has three recyclers and
 * their titles. onCreateView shows the content-type word, with its first letter upper-cased, as
 * the all-content title. It then registers a MainObserver on ItemRepository.localItems, scoped to
 * the view lifecycle, and returns the cached root. The static openDetails stores an item in
 * DetailsFragment.selectedItem and navigates to the details destination for a given fragment.
 */
package net.syriren.shogyrt.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.navigation.fragment.NavHostFragment;

import com.moon.defend.games.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import net.syriren.shogyrt.logic.remote.RoItem;
import net.syriren.shogyrt.ui.details.DetailsFragment;

import mainscreen.MainObserver;
import repository.ItemRepository;
import ui.bindings.MainBinding;

public final class MainFragment extends Fragment {
    public static final int initialValue = 0;

    public final Lazy<MainBinding> bindingLazy = LazyKt.lazy(new Function0<MainBinding>() {
            @Override
            public MainBinding invoke() {
                View root = getLayoutInflater().inflate(R.layout.main_fragment, null, /* attachToRoot= */ false);
                // The views are looked up in a fixed order, and id tracks the current one, so the
                // error names the first view that is missing.
                int id = R.id.all_content_recycler;
                RecyclerView allContentRecycler = ViewBindings.findChildViewById(root, id);
                if (allContentRecycler != null) {
                    id = R.id.all_content_title;
                    TextView allContentTitle = ViewBindings.findChildViewById(root, id);
                    if (allContentTitle != null) {
                        id = R.id.daily_best_recycler;
                        RecyclerView dailyBestRecycler = ViewBindings.findChildViewById(root, id);
                        if (dailyBestRecycler != null) {
                            id = R.id.daily_best_title;
                            TextView dailyBestTitle = ViewBindings.findChildViewById(root, id);
                            if (dailyBestTitle != null) {
                                id = R.id.recommendation_recycler;
                                RecyclerView recommendationRecycler = ViewBindings.findChildViewById(root, id);
                                if (recommendationRecycler != null) {
                                    id = R.id.recommendation_title;
                                    TextView recommendationTitle = ViewBindings.findChildViewById(root, id);
                                    if (recommendationTitle != null) {
                                        // The binding gets both recyclers and the all-content
                                        // title, but not the two section titles, which are only
                                        // checked for presence; the root must be a FrameLayout or
                                        // this cast throws.
                                        return new MainBinding((FrameLayout) root, allContentRecycler,
                                                allContentTitle, dailyBestRecycler, recommendationRecycler
                                                );
                                    }
                                }
                            }
                        }
                    }
                }
                String missingId = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        });

    /**
     * The fragment is passed in explicitly because the method is static; selectedItem is set first
     * so the details destination finds it already assigned.
     */
    public static final void openDetails(MainFragment fragment,
                                         RoItem item) {
        DetailsFragment.selectedItem = item;
        NavHostFragment.findNavController(fragment).navigate(R.id.detailsFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {
        TextView allContentTitle = getBinding().allContentTitle;
        String string = getString(R.string.primary_content_type);
        // The length check avoids charAt(0) throwing on an empty string; for example, "items"
        // becomes "Items". Only the first UTF-16 char is upper-cased.
        if (string.length() > 0) {
            char firstChar = Character.toUpperCase(string.charAt(0));
            string = firstChar + string.substring(1);
        }
        allContentTitle.setText(string);

        // Observing with the view's lifecycle owner ties the MainObserver to the view rather than
        // to the fragment, so it stops with the view.
        ItemRepository.localItems.observe(getViewLifecycleOwner(), new MainObserver(this));
        return getBinding().root;
    }

    public final MainBinding getBinding() {
        return bindingLazy.getValue();
    }
}
