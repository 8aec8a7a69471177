package splashscreen;

import androidx.lifecycle.Observer;

import androidx.navigation.fragment.NavHostFragment;

import com.moon.defend.games.R;

import java.util.List;

import net.syriren.shogyrt.logic.remote.RoItem;
import net.syriren.shogyrt.ui.splash.SplashFragment;

/**
 * Leaves the splash screen for main (splash is taken off the back stack) once the items are loaded.
 */
public final class SplashObserver implements Observer<List<RoItem>> {

    public final SplashFragment fragment;

    public SplashObserver(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<RoItem> items) {
        // Any delivered value navigates, an empty list included. The items themselves are not read
        // here.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_splash_to_main);
    }
}
