package app.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import net.syriren.shogyrt.logic.remote.Badge;

import ui.bindings.BadgesItemBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows badges: the first thumbnail, the name and the description in the shared badge item layout.
 */
public final class BadgeAdapter extends RecyclerView.Adapter
{

    public final List<Badge> badges;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
    {
        BadgeViewHolder badgeviewholder = (BadgeViewHolder)holder;
        // The list is read on every bind, so changes to it show only after the adapter is
        // notified.
        Badge badge = badges.get(i);
        Intrinsics.checkNotNullParameter(badge, "item");
        // With no thumbnails no image is loaded, and a recycled view may still show its old image.
        if (!badge.getThumbnails().isEmpty())
        {
            Glide.with(badgeviewholder.binding.mediaView).load(badge.getThumbnails().get(0)).into(badgeviewholder.binding.mediaView);
        }
        badgeviewholder.binding.nameView.setText(badge.getName());
        badgeviewholder.binding.infoView.setText(badge.getDescription());
    }

    @Override
    public final int getItemCount()
    {
        return badges.size();
    }

    /**
     * Makes a view holder for each row from the badge item binding.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int viewType)
    {
        Intrinsics.checkNotNullParameter(viewgroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewgroup.getContext());
        return new BadgeViewHolder(BadgesItemBinding.inflate(inflater, viewgroup));
    }

    public BadgeAdapter(List<Badge> list)
    {
        Intrinsics.checkNotNullParameter(list, "badgeItemList");
        // The list passed in is used as given, not copied.
        badges = list;
    }

    public final class BadgeViewHolder extends RecyclerView.ViewHolder
    {

        public final BadgesItemBinding binding;

        public BadgeViewHolder(BadgesItemBinding badgesitembinding)
        {
            super(badgesitembinding.getRoot());
            binding = badgesitembinding;
        }
    }

}
