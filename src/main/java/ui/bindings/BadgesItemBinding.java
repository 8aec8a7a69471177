/*
 * Binding for the badges_item layout. inflate creates the row without attaching it and looks up
 * the image and two text views by id. It returns a binding that holds them, with the root cast to
 * ConstraintLayout.
 */
package ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.moon.defend.games.R;

/**
 * One row of a badge-like list: a picture and two texts.
 */
public final class BadgesItemBinding {

    public final ConstraintLayout root;
    public final ShapeableImageView mediaView;
    public final TextView infoView;
    public final TextView nameView;

    public BadgesItemBinding(ConstraintLayout root, ShapeableImageView mediaView, TextView infoView,
                             TextView nameView) {
        this.root = root;
        this.mediaView = mediaView;
        this.infoView = infoView;
        this.nameView = nameView;
    }

    public static BadgesItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: parent only supplies layout params, and the caller adds the view
        // itself.
        View root = inflater.inflate(R.layout.badges_item, parent, false);
        // id always holds the id being looked up, so the exception names the first view that's
        // missing.
        int id = R.id.badges_media;
        ShapeableImageView media = ViewBindings.findChildViewById(root, id);
        if (media != null) {
            id = R.id.badges_info;
            TextView info = ViewBindings.findChildViewById(root, id);
            if (info != null) {
                id = R.id.badges_name;
                TextView name = ViewBindings.findChildViewById(root, id);
                if (name != null) {
                    // Assumes the layout's root is a ConstraintLayout; any other root throws
                    // ClassCastException here.
                    return new BadgesItemBinding((ConstraintLayout) root, media, info, name);
                }
            }
        }
        // Reached when any of the three views is absent; getResourceName turns the id into
        // readable text for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
