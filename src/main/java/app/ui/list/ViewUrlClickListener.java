package app.ui.list;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import net.syriren.shogyrt.logic.remote.RoItem;
import net.syriren.shogyrt.ui.details.DetailsFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dismisses the dialog first, then opens the item's URL with ACTION_VIEW.
 */
public final class ViewUrlClickListener
    implements View.OnClickListener
{

    public final AlertDialog dialog;
    public final DetailsFragment fragment;
    public final RoItem roItem;

    public ViewUrlClickListener(AlertDialog alertdialog, DetailsFragment detailsfragment, RoItem roitem)
    {
        dialog = alertdialog;
        fragment = detailsfragment;
        roItem = roitem;
    }

    @Override
    public final void onClick(View view)
    {
        Dialog dialog1 = dialog;
        Fragment fragment1 = fragment;
        RoItem roitem = roItem;
        DetailsFragment.Companion companion = DetailsFragment.companion;
        Intrinsics.checkNotNullParameter(fragment1, "this$0");
        Intrinsics.checkNotNullParameter(roitem, "$roItem");
        // The dialog closes even when no app can open the link.
        dialog1.dismiss();
        try
        {
            // The URL is parsed as it is; if no activity handles it the exception is swallowed.
            fragment1.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(roitem.getUrl())));
            return;
        }
        // No app can open the link; nothing else to do.
        catch (ActivityNotFoundException e) { }
    }
}
