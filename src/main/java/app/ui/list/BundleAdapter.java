/*
 * Shows a list of Bundle items in a RecyclerView, using the BadgesItemBinding row layout.
 * onCreateViewHolder inflates each row into a BundleViewHolder. onBindViewHolder gives that row
 * the bundle's first thumbnail, its name, and its type in the info view.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import net.syriren.shogyrt.logic.remote.Bundle;

import ui.bindings.BadgesItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BundleAdapter extends RecyclerView.Adapter
{

    public final List<Bundle> bundles;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        BundleViewHolder viewHolder = (BundleViewHolder)holder;
        Bundle bundle = bundles.get(position);
        Intrinsics.checkNotNullParameter(bundle, "item");
        // An empty thumbnail list leaves the image view untouched, so a reused row can still show
        // the previous bundle's picture.
        if (!bundle.getThumbnails().isEmpty())
        {
            Glide.with(viewHolder.binding.mediaView).load(bundle.getThumbnails().get(0)).into(viewHolder.binding.mediaView);
        }
        viewHolder.binding.nameView.setText(bundle.getName());
        // The info line shows getType where the badge list shows a description.
        viewHolder.binding.infoView.setText(bundle.getType());
    }

    @Override
    public final int getItemCount()
    {
        return bundles.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new BundleViewHolder(BadgesItemBinding.inflate(inflater, parent));
    }

    /**
     * Keeps the caller's list itself; getItemCount reflects its current size, and changes need an
     * adapter notify call to be redrawn.
     */
    public BundleAdapter(List<Bundle> bundleItemList)
    {
        Intrinsics.checkNotNullParameter(bundleItemList, "bundleItemList");
        bundles = bundleItemList;
    }

    public final class BundleViewHolder extends RecyclerView.ViewHolder
    {

        public final BadgesItemBinding binding;

        public BundleViewHolder(BadgesItemBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
