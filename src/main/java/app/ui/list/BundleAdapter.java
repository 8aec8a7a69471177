package app.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import net.syriren.shogyrt.logic.remote.Bundle;

import ui.bindings.BadgesItemBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows bundles in the badge layout, with the type in the info field.
 */
public final class BundleAdapter extends RecyclerView.Adapter
{

    public final List<Bundle> bundles;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
    {
        BundleViewHolder bundleviewholder = (BundleViewHolder)holder;
        Bundle bundle = bundles.get(i);
        Intrinsics.checkNotNullParameter(bundle, "item");
        // An empty thumbnail list skips the image load, and a recycled row keeps the old image.
        if (!bundle.getThumbnails().isEmpty())
        {
            Glide.with(bundleviewholder.binding.mediaView).load(bundle.getThumbnails().get(0)).into(bundleviewholder.binding.mediaView);
        }
        bundleviewholder.binding.nameView.setText(bundle.getName());
        bundleviewholder.binding.infoView.setText(bundle.getType());
    }

    @Override
    public final int getItemCount()
    {
        return bundles.size();
    }

    /**
     * Bundle rows inflate the same layout that badges use.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int viewType)
    {
        Intrinsics.checkNotNullParameter(viewgroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewgroup.getContext());
        return new BundleViewHolder(BadgesItemBinding.inflate(inflater, viewgroup));
    }

    public BundleAdapter(List<Bundle> list)
    {
        Intrinsics.checkNotNullParameter(list, "bundleItemList");
        // The list is held by reference, not copied.
        bundles = list;
    }

    public final class BundleViewHolder extends RecyclerView.ViewHolder
    {

        public final BadgesItemBinding binding;

        public BundleViewHolder(BadgesItemBinding badgesitembinding)
        {
            super(badgesitembinding.getRoot());
            binding = badgesitembinding;
        }
    }

}
