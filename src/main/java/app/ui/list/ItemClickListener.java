package app.ui.list;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import favorites.FavoritesStore;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Set;

import json.JsonException;
import json.JsonWriter;

import net.syriren.shogyrt.logic.remote.RoItem;
import net.syriren.shogyrt.ui.details.DetailsFragment;

import sections.DetailsSection;

import util.Objects2;

/**
 * Type 0 toggles the favorite on a DetailsFragment; any other type hands the item to a
 * DetailsSection's callback.
 */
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
            DetailsFragment detailsfragment = (DetailsFragment)target;
            RoItem item = roItem;
            DetailsFragment.Companion companion = DetailsFragment.companion;
            Objects2.checkNotNullParameter(detailsfragment, "this$0");
            Objects2.checkNotNullParameter(item, "$roItem");
            FavoritesStore favoritesstore = FavoritesStore.INSTANCE;
            Activity activity = detailsfragment.U();
            // The item id set and the favorites list are changed together so they stay in step.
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
            // The full id set is written as JSON to the activity's private preferences under
            // "likesPref" after each toggle.
            SharedPreferences.Editor editor = activity.getPreferences(0).edit();
            JsonWriter jsonWriter = new JsonWriter();
            Set<Long> likeIds = FavoritesStore.likeIds;
            String json;
            // A null set is written as JSON null.
            if (likeIds == null)
            {
                StringWriter writer = new StringWriter();
                try
                {
                    if (false)
                    {
                        throw (IOException) null;
                    }
                    jsonWriter.writeNull(jsonWriter.newJsonWriter(writer));
                }
                catch (IOException e)
                {
                    // IOException is wrapped in the unchecked JsonException.
                    throw new JsonException(e);
                }
                json = writer.toString();
            } else
            {
                Class likeIdsClass = likeIds.getClass();
                StringWriter writer = new StringWriter();
                try
                {
                    if (false)
                    {
                        throw (IOException) null;
                    }
                    jsonWriter.write(likeIds, likeIdsClass, jsonWriter.newJsonWriter(writer));
                }
                catch (IOException e)
                {
                    throw new JsonException(e);
                }
                json = writer.toString();
            }
            editor.putString("likesPref", json);
            // apply writes in the background and does not block the click.
            editor.apply();
            // The button is refreshed only after the store and preferences are updated.
            detailsfragment.updateFavoriteButton(item);
            return;
        }

        default:
        {
            DetailsSection detailssection = (DetailsSection)target;
            RoItem item = roItem;
            int viewType = DetailsSection.ViewHolder.viewType;
            Objects2.checkNotNullParameter(detailssection, "this$0");
            Objects2.checkNotNullParameter(item, "$item");
            detailssection.onItemClick.invoke(item);
            return;
        }
        }
    }

    public ItemClickListener(Object obj, RoItem roitem, int i)
    {
        type = i;
        target = obj;
        roItem = roitem;
    }
}
