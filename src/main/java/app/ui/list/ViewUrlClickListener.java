/*
 * Closes the dialog and opens the item's URL in whichever app handles ACTION_VIEW, started from
 * the details fragment.
 */
package app.ui.list;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import net.syriren.shogyrt.logic.remote.RoItem;
import net.syriren.shogyrt.ui.details.DetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUrlClickListener
    implements View.OnClickListener
{

    public final AlertDialog dialog;
    public final DetailsFragment fragment;
    public final RoItem roItem;

    public ViewUrlClickListener(AlertDialog dialog, DetailsFragment fragment, RoItem roItem)
    {
        this.dialog = dialog;
        this.fragment = fragment;
        this.roItem = roItem;
    }

    @Override
    public final void onClick(View view)
    {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(roItem, "$roItem");
        // The dialog is dismissed before the launch, so it closes even when no app can open the
        // link.
        dialog.dismiss();
        try
        {
            // Uri.parse does not validate the URL; a link that no app handles ends up in the catch
            // below.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(roItem.getUrl())));
            return;
        }
        // No app can open the link; nothing else to do.
        catch (ActivityNotFoundException e) { }
    }
}
