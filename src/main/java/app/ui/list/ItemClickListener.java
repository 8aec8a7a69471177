/*
 * Routes clicks by type. Type 0 toggles the item's favorite state from a DetailsFragment. Any
 * other value passes the item to a DetailsSection's onItemClick. target is cast to the class the
 * type implies, so the two must match or the cast throws.
 */
package app.ui.list;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import favorites.FavoritesStore;

import com.google.gson.Gson;

import net.syriren.shogyrt.logic.remote.RoItem;
import net.syriren.shogyrt.ui.details.DetailsFragment;

import adapter.DetailsSection;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener
    implements View.OnClickListener
{

    public final int type;
    public final Object target;
    public final RoItem roItem;

    @Override
    public final void onClick(View view)
    {
        switch (type)
        {
        case 0:
        {
            DetailsFragment fragment = (DetailsFragment)target;
            RoItem item = roItem;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(item, "$roItem");
            Activity activity = fragment.requireActivity();
            // Whether the id is in the shared likeIds collection decides the direction. A present
            // id is removed along with the item, an absent one is added, and the item's favorite
            // flag follows.
            if (FavoritesStore.likeIds.contains(item.getId()))
            {
                FavoritesStore.likeIds.remove(item.getId());
                FavoritesStore.favorites.remove(item);
                item.setFavorite(false);
            } else
            {
                FavoritesStore.likeIds.add(item.getId());
                FavoritesStore.favorites.add(item);
                item.setFavorite(true);
            }
            // Only likeIds is saved, as JSON under "likesPref" in the activity's private
            // preferences. apply writes asynchronously.
            SharedPreferences.Editor editor = activity.getPreferences(Activity.MODE_PRIVATE).edit();
            editor.putString("likesPref", new Gson().toJson(FavoritesStore.likeIds));
            editor.apply();
            // Refreshes the button from the item's updated flag.
            fragment.updateFavoriteButton(item);
            return;
        }

        default:
        {
            DetailsSection section = (DetailsSection)target;
            RoItem item = roItem;
            Intrinsics.checkNotNullParameter(section, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            section.onItemClick.invoke(item);
            return;
        }
        }
    }

    public ItemClickListener(Object target, RoItem roItem, int type)
    {
        this.type = type;
        this.target = target;
        this.roItem = roItem;
    }
}
