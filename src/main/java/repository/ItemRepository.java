package repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import favorites.FavoritesStore;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.syriren.shogyrt.logic.remote.Response;
import net.syriren.shogyrt.logic.remote.RoItem;

/**
 * Holds the item list read from assets, shared through LiveData.
 */
public final class ItemRepository {

    /** The items; null until the first load is delivered. */
    public static MutableLiveData<List<RoItem>> localItems = new MutableLiveData<>();

    /**
     * Reads the items shipped in assets/items.json, marks and collects the liked ones, and posts
     * the list, so observers get it after the screen is up.
     */
    public static void load(Context context) {
        Response response;
        // Decoded as UTF-8 whatever the device charset. The reader closes even when parsing fails.
        try (Reader reader = new InputStreamReader(context.getAssets().open("items.json"), StandardCharsets.UTF_8)) {
            response = new Gson().fromJson(reader, Response.class);
        } catch (IOException e) {
            // Rethrown unchecked so load needs no throws clause.
            throw new IllegalStateException(e);
        }
        // Cleared first so a repeated load does not add liked items twice.
        FavoritesStore.favorites.clear();
        for (RoItem item : response.getData()) {
            item.setFavorite(FavoritesStore.likeIds.contains(item.getId()));
            if (item.getFavorite()) {
                FavoritesStore.favorites.add(item);
            }
        }
        // postValue hands the list to the main thread. If several posts come quickly, observers
        // see only the last.
        localItems.postValue(response.getData());
    }
}
