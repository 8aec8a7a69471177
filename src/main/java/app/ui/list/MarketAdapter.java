/*
 * Shows MarketItem rows in a RecyclerView from the market_item layout. The media, name and price
 * views are looked up by hand with ViewBindings. onCreateViewHolder checks each required child and
 * wraps all three in a BadgesItemBinding inside a MarketViewHolder. onBindViewHolder loads the
 * first thumbnail and sets the two text views.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.moon.defend.games.R;

import java.util.List;

import net.syriren.shogyrt.logic.remote.MarketItem;

import ui.bindings.BadgesItemBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class MarketAdapter extends RecyclerView.Adapter
{

    public final List<MarketItem> items;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        MarketViewHolder viewHolder = (MarketViewHolder)holder;
        MarketItem item = items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        // No thumbnails means no Glide call, so a recycled row keeps its old image.
        if (!item.getThumbnails().isEmpty())
        {
            Glide.with(viewHolder.binding.mediaView).load(item.getThumbnails().get(0)).into(viewHolder.binding.mediaView);
        }
        // Here infoView receives the name and nameView the price. String.valueOf gives the price
        // as plain text with no currency formatting.
        viewHolder.binding.infoView.setText(item.getName());
        viewHolder.binding.nameView.setText(String.valueOf(item.getPrice()));
    }

    @Override
    public final int getItemCount()
    {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; attaching here would add
        // the view twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.market_item, parent, false);
        // missingId follows the id being checked, so the error names the first view that is
        // missing.
        int missingId = R.id.market_media;
        ShapeableImageView media = ViewBindings.findChildViewById(view, R.id.market_media);
        if (media != null)
        {
            missingId = R.id.market_name;
            TextView name = ViewBindings.findChildViewById(view, R.id.market_name);
            if (name != null)
            {
                missingId = R.id.market_price;
                TextView price = ViewBindings.findChildViewById(view, R.id.market_price);
                if (price != null)
                {
                    // All three children were found. The root is cast to ConstraintLayout, so the
                    // layout's root must be one.
                    return new MarketViewHolder(new BadgesItemBinding((ConstraintLayout)view, media, name, price));
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public MarketAdapter(List<MarketItem> marketItemList)
    {
        // The list is held by reference, and its size is read on every getItemCount call.
        Intrinsics.checkNotNullParameter(marketItemList, "marketItemList");
        items = marketItemList;
    }

    public final class MarketViewHolder extends RecyclerView.ViewHolder
    {

        public final BadgesItemBinding binding;

        public MarketViewHolder(BadgesItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
