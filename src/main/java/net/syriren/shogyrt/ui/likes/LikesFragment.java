/*
 * Builds the favorites screen from the shared favorites list. A lazily created binding inflates
 * the layout once per fragment instance and checks that the layout's required views exist.
 * onCreateView fills the title and empty-list texts with the content-type word. When the list has
 * entries, it hides the empty text and attaches an adapter. A tap stores the tapped item in
 * DetailsFragment.selectedItem and then navigates to the details destination.
 */
package net.syriren.shogyrt.ui.likes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.navigation.fragment.NavHostFragment;

import com.moon.defend.games.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import net.syriren.shogyrt.logic.remote.RoItem;
import net.syriren.shogyrt.ui.details.DetailsFragment;

import adapter.DetailsSection;
import favorites.FavoritesStore;
import ui.bindings.ShopListBinding;

public final class LikesFragment extends Fragment {
    /**
     * Kotlin lazy runs invoke on the first getBinding call and hands every later call the same
     * binding, so the layout is inflated only once per fragment instance.
     */
    public final Lazy<ShopListBinding> bindingLazy = LazyKt.lazy(new Function0<ShopListBinding>() {
            @Override
            public ShopListBinding invoke() {
                // Inflating with no parent and attachToRoot false returns a detached view, which
                // onCreateView then hands to the fragment to attach.
                View root = getLayoutInflater().inflate(R.layout.likes_fragment, null, /* attachToRoot= */ false);
                int id = R.id.likes_empty;
                // id always holds the last ID looked up, so the exception names the first missing
                // view; if likes_empty exists but likes_recycler does not, the message names
                // likes_recycler.
                TextView likesEmpty = ViewBindings.findChildViewById(root, id);
                if (likesEmpty != null) {
                    id = R.id.likes_recycler;
                    RecyclerView likesRecycler = ViewBindings.findChildViewById(root, id);
                    if (likesRecycler != null) {
                        id = R.id.likes_title;
                        TextView likesTitle = ViewBindings.findChildViewById(root, id);
                        if (likesTitle != null) {
                            // The layout's root must be a ConstraintLayout or this cast throws
                            // ClassCastException.
                            return new ShopListBinding((ConstraintLayout) root, likesEmpty,
                                    likesRecycler, likesTitle);
                        }
                    }
                }
                String missingId = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        });



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The primary content-type string is passed as a format argument and inserted into the
        // likes_title text.
        getBinding().infoView.setText(getString(R.string.likes_title,
                getString(R.string.primary_content_type)));

        // The empty-list text stays visible only when there are no favorites.
        getBinding().emptyView.setText(getString(R.string.likes_empty,
                getString(R.string.primary_content_type)));

        // The shared favorites list is read once, when the view is created.
        ArrayList<RoItem> items = FavoritesStore.favorites;
        if (!items.isEmpty()) {
            getBinding().emptyView.setVisibility(View.GONE);

            // The Kotlin Function1 interface needs a Unit return, so invoke returns Unit.INSTANCE.
            Function1<RoItem, Unit> clickListener = new Function1<RoItem, Unit>() {
                @Override
                public Unit invoke(RoItem item) {
                    // The item is stored before navigating, so it is already in place when the
                    // details destination opens.
                    DetailsFragment.selectedItem = item;
                    NavHostFragment.findNavController(LikesFragment.this).navigate(
                            R.id.detailsFragment);
                    return Unit.INSTANCE;
                }
            };

            getBinding().recyclerView.setAdapter(new DetailsSection(items, clickListener));
        }

        return getBinding().root;
    }


    /**
     * The first call triggers inflation through bindingLazy.
     */
    public final ShopListBinding getBinding() {
        return bindingLazy.getValue();
    }
}
