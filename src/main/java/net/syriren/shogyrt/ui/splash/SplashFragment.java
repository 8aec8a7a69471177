/*
 * Shows the splash screen while item data is observed. A lazily created binding inflates the
 * layout and requires a head text, an info text and a horizontal progress bar to exist. Only the
 * root and the info text are kept in the binding. onCreateView formats the info message with the
 * content-type word, registers a SplashObserver on ItemRepository.localItems for the view's
 * lifecycle, and returns the cached root.
 */
package net.syriren.shogyrt.ui.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBindings;

import com.moon.defend.games.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import repository.ItemRepository;
import splashscreen.SplashObserver;
import ui.bindings.SimpleItemBinding;

public final class SplashFragment extends Fragment {
    public static final int initialValue = 0;

    public final Lazy<SimpleItemBinding> bindingLazy = LazyKt.lazy(new Function0<SimpleItemBinding>() {
            @Override
            public SimpleItemBinding invoke() {
                View root = getLayoutInflater().inflate(R.layout.splash_fragment, null, /* attachToRoot= */ false);
                int id = R.id.head;
                // The checks run in the order head, info, progress bar; id records the current one
                // for the error message.
                TextView head = ViewBindings.findChildViewById(root, id);
                if (head != null) {
                    id = R.id.info;
                    TextView info = ViewBindings.findChildViewById(root, id);
                    if (info != null) {
                        id = R.id.progress_horizontal;
                        ProgressBar progressHorizontal = ViewBindings.findChildViewById(root, id);
                        if (progressHorizontal != null) {
                            // Head and the progress bar need only be present; only the info view
                            // is stored in the binding.
                            return new SimpleItemBinding((ConstraintLayout) root, info);
                        }
                    }
                }
                String missingId = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        });

    @Override
    public View onCreateView(LayoutInflater inflater,
                                    ViewGroup container,
                                    Bundle savedInstanceState) {
        TextView textView = bindingLazy.getValue().textView;
        // The content-type string fills the splash_info format argument.
        String info = getString(R.string.splash_info,
                getString(R.string.primary_content_type));
        textView.setText(info);

        // SplashObserver receives this fragment and is scoped to the view lifecycle, so it stops
        // when the view is destroyed.
        ItemRepository.localItems.observe(getViewLifecycleOwner(), new SplashObserver(this));

        return bindingLazy.getValue().root;
    }
}
