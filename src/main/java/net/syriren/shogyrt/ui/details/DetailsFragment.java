/*
 * Builds the details view for the statically held selected item. It loads the item's first
 * thumbnail with Glide, shows its name and description, and wires the like and open buttons to
 * listeners. Each listener receives this fragment, the item and its own code.
 */
package net.syriren.shogyrt.ui.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.list.ItemClickListener;

import com.bumptech.glide.Glide;
import com.moon.defend.games.R;

import net.syriren.shogyrt.logic.remote.RoItem;

import rating.DialogClickListener;

/**
 * Shows selectedItem (set by the screen that opens details) with its like and open buttons.
 */
public final class DetailsFragment extends Fragment {
    public static RoItem selectedItem;

    public TextView likeButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.details_fragment, container, false);
        // selectedItem must be set before this view is created; if it is null, the first access
        // below fails.
        RoItem item = selectedItem;
        ImageView imageView = root.findViewById(R.id.details_image);
        // Items without thumbnails keep the image view as laid out.
        if (!item.getThumbnails().isEmpty()) {
            Glide.with(imageView).load(item.getThumbnails().get(0)).into(imageView);
        }
        ((TextView) root.findViewById(R.id.details_name)).setText(item.getName());
        ((TextView) root.findViewById(R.id.details_description)).setText(item.getDescription());
        likeButton = root.findViewById(R.id.details_like);
        likeButton.setOnClickListener(new ItemClickListener(this, item, 0));
        root.findViewById(R.id.details_open).setOnClickListener(new DialogClickListener(this, item, 1));
        updateFavoriteButton(item);
        return root;
    }

    /**
     * Shows unlike for a favorite item and like otherwise. It runs when the view is created and
     * can be called again after the flag changes.
     */
    public final void updateFavoriteButton(RoItem item) {
        likeButton.setText(item.getFavorite() ? R.string.unlike : R.string.like);
    }
}
