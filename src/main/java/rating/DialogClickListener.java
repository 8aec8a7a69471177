/*
 * Lets one listener class serve three click handlers. The kind chosen at construction decides
 * which types target and payload are cast to, so a mismatched pair throws ClassCastException on
 * click.
 */
package rating;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.moon.defend.games.R;

import app.ui.list.ViewUrlClickListener;

import kotlin.jvm.internal.Intrinsics;

import adapter.DetailsSection;

import androidx.viewbinding.ViewBindings;

import net.syriren.shogyrt.logic.remote.RoItem;
import net.syriren.shogyrt.main.MainActivity;
import net.syriren.shogyrt.ui.details.DetailsFragment;

public final class DialogClickListener implements  View.OnClickListener {

    // 0: dismiss the appraisal dialog, 1: open the item dialog, otherwise: item click
    public final int kind;
    public final Object target;
    public final Object payload;

    public DialogClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                final MainActivity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Clearing the flag stops AppraisalNavListener from showing the dialog on later
                // visits to details; unlike the submit button, nothing is saved to preferences.
                activity.showAppraisal = false;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.cancel();
                break;
            case 1:
                final DetailsFragment fragment = (DetailsFragment) target;
                RoItem item = (RoItem) payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(item, "$roItem");
                View dialogView = fragment.getLayoutInflater().inflate(R.layout.ro_item_open_dialog, null, false);
                // As in the rating dialog, missingId holds the view looked up next, so a missing
                // go_to_btn or title is named in the exception.
                int missingId = R.id.go_to_btn;
                AppCompatButton goToButton = ViewBindings.findChildViewById(dialogView, R.id.go_to_btn);
                if (goToButton != null) {
                    missingId = R.id.title;
                    // The title only has to exist; it is neither kept nor changed here.
                    if (ViewBindings.findChildViewById(dialogView, R.id.title) != null) {
                        ConstraintLayout layout = (ConstraintLayout) dialogView;
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                        builder.setView(layout);
                        AlertDialog alertDialog = builder.create();
                        Window window = alertDialog.getWindow();
                        // The window background is made transparent, so only the inflated layout
                        // is drawn.
                        if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent);
                        goToButton.setOnClickListener(new ViewUrlClickListener(alertDialog, fragment, item));
                        alertDialog.show();
                        return;
                    }
                }
                String resourceName = dialogView.getResources().getResourceName(missingId);
                // The throw also ends this case, so control never falls through to default.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                DetailsSection handler = (DetailsSection) target;
                RoItem clickedItem = (RoItem) payload;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                Intrinsics.checkNotNullParameter(clickedItem, "$item");
                // The section's callback decides what clicking the item does; this listener only
                // passes the item on.
                handler.onItemClick.invoke(clickedItem);
                break;
        }
    }
}
