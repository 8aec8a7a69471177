/*
 * Adapts a list of RoItem to RecyclerView rows. Each row view is inflated from ro_item, and its
 * ViewHolder looks up the image and name views once. Each bind then fills those views from the
 * item at that position and sets a click listener built from this adapter and that item. The list
 * and the click callback are fixed at construction, and the row count is read from the list on
 * every call.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ItemClickListener;

import com.bumptech.glide.Glide;
import com.moon.defend.games.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.syriren.shogyrt.logic.remote.RoItem;

/**
 * The item rows of every list: first thumbnail and name; a tap hands the item to onItemClick.
 */
public final class DetailsSection extends RecyclerView.Adapter<DetailsSection.ViewHolder> {

    public final List<RoItem> items;
    public final Function1<RoItem, Unit> onItemClick;

    public DetailsSection(List<RoItem> items, Function1<RoItem, Unit> onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ro_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RoItem item = items.get(position);
        // An empty thumbnail list skips the Glide call, since get(0) would throw on it.
        if (!item.getThumbnails().isEmpty()) {
            Glide.with(holder.imageView).load(item.getThumbnails().get(0)).into(holder.imageView);
        }
        holder.nameView.setText(item.getName());
        holder.itemView.setOnClickListener(new ItemClickListener(this, item, 1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;
        public final TextView nameView;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.ro_item_image);
            nameView = view.findViewById(R.id.ro_item_name);
        }
    }
}
