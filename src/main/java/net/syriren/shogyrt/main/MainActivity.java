/*
 * Sets up the launcher activity. It binds the top bar's tabs and restores the liked ids and the
 * appraisal flag from this activity's private preferences. It then attaches an appraisal listener
 * to navigation, wires the tabs to the nav controller and starts loading the items.
 */
package net.syriren.shogyrt.main;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.moon.defend.games.R;

import favorites.FavoritesStore;

import java.util.HashSet;

import rating.AppraisalNavListener;
import repository.ItemRepository;
import ui.bindings.MainActivityBinding;

/**
 * The launcher: the top bar's tabs over the nav host, which starts at the splash screen.
 */
public final class MainActivity extends FragmentActivity {
    public MainActivityBinding binding;
    public boolean showAppraisal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        binding = new MainActivityBinding(findViewById(R.id.top_view), findViewById(R.id.main_tab), findViewById(R.id.likes_tab));
        // The likes are restored before the items load, which marks the liked ones.
        SharedPreferences preferences = getPreferences(MODE_PRIVATE);
        // The stored value is a JSON array of longs. With nothing saved, the default "[]" yields
        // an empty set. The whole static set is replaced rather than merged.
        FavoritesStore.likeIds = new Gson().fromJson(preferences.getString("likesPref", "[]"), new TypeToken<HashSet<Long>>() {}.getType());
        showAppraisal = preferences.getBoolean("appraisal", true);
        NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host)).getNavController();
        navController.addOnDestinationChangedListener(new AppraisalNavListener(this));
        // Passing false to popBackStack returns to the main screen and keeps it on the stack,
        // instead of pushing another copy.
        binding.mainTab.setOnClickListener(v -> navController.popBackStack(R.id.mainFragment, false));
        binding.likesTab.setOnClickListener(v -> navController.navigate(R.id.likesFragment));
        ItemRepository.load(this);
    }
}
