/*
 * Shows a list of Badge items in a RecyclerView, one BadgesItemBinding row per badge.
 * onCreateViewHolder inflates the row and wraps its binding in a BadgeViewHolder. onBindViewHolder
 * then fills that row with the badge's first thumbnail, its name and its description.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import net.syriren.shogyrt.logic.remote.Badge;

import ui.bindings.BadgesItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeAdapter extends RecyclerView.Adapter
{

    public final List<Badge> badges;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        BadgeViewHolder viewHolder = (BadgeViewHolder)holder;
        Badge badge = badges.get(position);
        Intrinsics.checkNotNullParameter(badge, "item");
        // A badge with no thumbnails skips Glide, so a recycled row keeps whatever image it showed
        // before.
        if (!badge.getThumbnails().isEmpty())
        {
            Glide.with(viewHolder.binding.mediaView).load(badge.getThumbnails().get(0)).into(viewHolder.binding.mediaView);
        }
        viewHolder.binding.nameView.setText(badge.getName());
        viewHolder.binding.infoView.setText(badge.getDescription());
    }

    @Override
    public final int getItemCount()
    {
        return badges.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new BadgeViewHolder(BadgesItemBinding.inflate(inflater, parent));
    }

    /**
     * The list is kept by reference and getItemCount reads its current size, so callers that
     * change it must notify the adapter.
     */
    public BadgeAdapter(List<Badge> badgeItemList)
    {
        Intrinsics.checkNotNullParameter(badgeItemList, "badgeItemList");
        badges = badgeItemList;
    }

    public final class BadgeViewHolder extends RecyclerView.ViewHolder
    {

        public final BadgesItemBinding binding;

        public BadgeViewHolder(BadgesItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
