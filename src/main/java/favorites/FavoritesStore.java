package favorites;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import net.syriren.shogyrt.logic.remote.RoItem;

/**
 * The liked item ids (restored from the "likesPref" preference) and the liked items themselves.
 */
public final class FavoritesStore {

    /**
     * Not final, because MainActivity replaces the whole set when it restores the likes.
     */
    public static Set<Long> likeIds = new HashSet<>();
    public static final ArrayList<RoItem> favorites = new ArrayList<>();
}
