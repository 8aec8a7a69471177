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

/**
 * Shows market items: the name goes in infoView and the price in nameView, which is the reverse of
 * the other adapters.
 */
public final class MarketAdapter extends RecyclerView.Adapter
{

    public final List<MarketItem> items;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
    {
        MarketViewHolder marketviewholder = (MarketViewHolder)holder;
        MarketItem marketitem = items.get(i);
        Intrinsics.checkNotNullParameter(marketitem, "item");
        if (!marketitem.getThumbnails().isEmpty())
        {
            Glide.with(marketviewholder.binding.mediaView).load(marketitem.getThumbnails().get(0)).into(marketviewholder.binding.mediaView);
        }
        marketviewholder.binding.infoView.setText(marketitem.getName());
        // The price is shown as String.valueOf, with no formatting.
        marketviewholder.binding.nameView.setText(String.valueOf(marketitem.getPrice()));
    }

    @Override
    public final int getItemCount()
    {
        return items.size();
    }

    /**
     * Binds market_item by hand and checks that each required child view exists.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int viewType)
    {
        Intrinsics.checkNotNullParameter(viewgroup, "parent");
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.market_item, viewgroup, false);
        // i follows the id being checked, so the error names the first view that is missing.
        int i = R.id.market_media;
        ShapeableImageView shapeableimageview = ViewBindings.findChildViewById(view, R.id.market_media);
        if (shapeableimageview != null)
        {
            i = R.id.market_name;
            TextView textview = ViewBindings.findChildViewById(view, R.id.market_name);
            if (textview != null)
            {
                i = R.id.market_price;
                TextView textview1 = ViewBindings.findChildViewById(view, R.id.market_price);
                if (textview1 != null)
                {
                    // The market views are wrapped in BadgesItemBinding so the shared holder
                    // fields can be used.
                    return new MarketViewHolder(new BadgesItemBinding((ConstraintLayout)view, shapeableimageview, textview, textview1));
                }
            }
        }
        // The resource name of the missing id goes into the NullPointerException message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public MarketAdapter(List<MarketItem> list)
    {
        Intrinsics.checkNotNullParameter(list, "marketItemList");
        // The list is held by reference, not copied.
        items = list;
    }

    public final class MarketViewHolder extends RecyclerView.ViewHolder
    {

        public final BadgesItemBinding binding;

        public MarketViewHolder(BadgesItemBinding badgesitembinding)
        {
            super(badgesitembinding.getRoot());
            binding = badgesitembinding;
        }
    }

}
