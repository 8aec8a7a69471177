/*
 * Runs MainActivity end to end under Robolectric. start builds and resumes the activity and reads
 * its NavController. run idles the main looper for a second so that loading, navigation and
 * dialogs settle. The small helpers find the shown fragment's views, list rows and launched
 * intents. Tests seed the activity's SharedPreferences before start, with likesPref holding a
 * bracketed id list and appraisal a boolean. They then check the splash-to-main flow, tab
 * switching, the likes screen, the details screen, the rating dialog with its outcomes, and the
 * row adapters.
 */
package net.syriren.shogyrt.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adapter.DetailsSection;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.list.BadgeAdapter;
import app.ui.list.BundleAdapter;
import app.ui.list.MarketAdapter;
import com.moon.defend.games.R;
import favorites.FavoritesStore;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import net.syriren.shogyrt.logic.remote.Badge;
import net.syriren.shogyrt.logic.remote.Bundle;
import net.syriren.shogyrt.logic.remote.MarketItem;
import net.syriren.shogyrt.logic.remote.RoItem;
import net.syriren.shogyrt.ui.details.DetailsFragment;
import net.syriren.shogyrt.ui.likes.LikesFragment;
import net.syriren.shogyrt.ui.splash.SplashFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import repository.ItemRepository;
import store.ReviewServiceStub;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The activity's preferences file, named after MainActivity's class; tests write to it before
     * start so the new activity reads the seeded values.
     */
    final SharedPreferences prefs = app.getSharedPreferences(MainActivity.class.getName(), 0);
    ActivityController<MainActivity> c;
    MainActivity a;
    NavController nav;

    @Before
    public void fresh() {
        // A new empty LiveData means each test sees only the items its own activity loads.
        ItemRepository.localItems = new MutableLiveData<>(); // statics outlive a test
    }

    /**
     * With run false the activity stays on the splash destination, so state can be checked before
     * loading finishes. With run true it is made visible and the looper is idled, so the lists lay
     * out their rows.
     */
    void start(boolean run) {
        c = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        a = c.get();
        nav = ((NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host)).getNavController();
        if (run) { c.visible(); run(); }
    }

    /**
     * Idling for one second of looper time lets posted and delayed work run, not only tasks that
     * are already due.
     */
    static void run() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); }
    /**
     * The nav host's primary navigation fragment is the destination currently shown.
     */
    Fragment shown() { return a.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager().getPrimaryNavigationFragment(); }
    int at() { return nav.getCurrentDestination().getId(); }
    <T extends View> T view(int id) { return shown().requireView().findViewById(id); }
    /**
     * Returns null when no holder is bound at that position, for example if the list has not been
     * laid out.
     */
    RecyclerView.ViewHolder row(int list, int i) { return ((RecyclerView) view(list)).findViewHolderForAdapterPosition(i); }
    String name(int list, int i) { return ((DetailsSection.ViewHolder) row(list, i)).nameView.getText().toString(); }
    void tap(View v) { v.performClick(); run(); }
    /**
     * Tapping a row of the all-items list navigates to details; the chosen item is read back from
     * DetailsFragment's static selectedItem.
     */
    RoItem open(int i) { tap(row(R.id.all_content_recycler, i).itemView); return DetailsFragment.selectedItem; }
    /**
     * Each call takes the next intent off the shadow's queue, so a later call sees a newer launch
     * or null.
     */
    Intent started() { return shadowOf(app).getNextStartedActivity(); }
    /**
     * The most recent dialog shown in this run, which lets a test compare it with one it saw
     * earlier.
     */
    AlertDialog dialog() { return (AlertDialog) ShadowDialog.getLatestDialog(); }

    @Test
    public void startRestoresLikesAndAppraisalThenLoads() {
        // Seeds id 2 as liked and the appraisal flag as false; after loading, the item at index 1
        // becomes the only favorite and is marked as one.
        prefs.edit().putString("likesPref", "[2]").putBoolean("appraisal", false).commit();
        start(false);
        assertEquals(R.id.splashFragment, at());
        assertEquals(Set.of(2L), FavoritesStore.likeIds);
        assertFalse(a.showAppraisal);
        run();
        assertEquals(5, ItemRepository.localItems.getValue().size());
        assertEquals(List.of(ItemRepository.localItems.getValue().get(1)), FavoritesStore.favorites);
        assertTrue(FavoritesStore.favorites.get(0).getFavorite());
    }

    @Test
    public void splashShowsLoadingThenMain() {
        start(false);
        assertEquals("Loading items…", ((TextView) view(R.id.info)).getText().toString());
        assertTrue(shown() instanceof SplashFragment);
        run();
        assertEquals(R.id.mainFragment, at());
        // Main replaces splash without keeping a back stack entry, so Back from main cannot return
        // to splash.
        assertNull(nav.getPreviousBackStackEntry());
    }

    @Test
    public void mainListsAndOpensDetails() {
        prefs.edit().putString("likesPref", "[1]").commit();
        start(true);
        assertEquals("Items", ((TextView) view(R.id.all_content_title)).getText().toString());
        assertEquals("Lantern", name(R.id.all_content_recycler, 0));
        assertEquals(5, ((RecyclerView) view(R.id.all_content_recycler)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) view(R.id.daily_best_recycler)).getAdapter().getItemCount());
        assertEquals("Compass", name(R.id.recommendation_recycler, 0));
        assertEquals("Kettle", open(2).getName());
        assertEquals(R.id.detailsFragment, at());
    }

    @Test
    public void topBarMarksTabAndSwitches() {
        start(true);
        // The current tab is both activated and disabled, so tapping it again does nothing;
        // switching tabs flips both flags.
        assertTrue(a.binding.mainTab.isActivated() && !a.binding.mainTab.isEnabled());
        tap(a.binding.likesTab);
        assertEquals(R.id.likesFragment, at());
        assertTrue(a.binding.likesTab.isActivated() && a.binding.mainTab.isEnabled() && !a.binding.mainTab.isActivated());
        tap(a.binding.mainTab);
        assertEquals(R.id.mainFragment, at());
        open(0);
        // The top bar is hidden on the details destination.
        assertEquals(View.GONE, a.binding.topView.getVisibility());
    }

    @Test
    public void likesEmptyOrListed() {
        start(true);
        tap(a.binding.likesTab);
        assertEquals("No favorite items yet", ((TextView) view(R.id.likes_empty)).getText().toString());
        // With no likes the recycler gets no adapter at all, and only the empty text is shown.
        assertNull(((RecyclerView) view(R.id.likes_recycler)).getAdapter());
        // Seeding likes and then starting a second activity shows that the preferences are read at
        // start.
        prefs.edit().putString("likesPref", "[4]").commit();
        start(true);
        tap(a.binding.likesTab);
        assertTrue(shown() instanceof LikesFragment);
        assertEquals(View.GONE, view(R.id.likes_empty).getVisibility());
        tap(row(R.id.likes_recycler, 0).itemView);
        assertEquals("Backpack", DetailsFragment.selectedItem.getName());
        assertEquals(R.id.detailsFragment, at());
    }

    @Test
    public void detailsLikeAndOpen() {
        // With appraisal false no rating dialog appears on details, so the latest dialog is the
        // one opened by details_open.
        prefs.edit().putBoolean("appraisal", false).commit();
        start(true);
        RoItem item = open(0);
        assertEquals("Lantern", ((TextView) view(R.id.details_name)).getText().toString());
        TextView like = view(R.id.details_like);
        tap(like);
        assertEquals("Unlike", like.getText().toString());
        // Each like toggle writes the id list back to likesPref at once: [1] after liking, []
        // after unliking.
        assertEquals("[1]", prefs.getString("likesPref", null));
        assertEquals(List.of(item), FavoritesStore.favorites);
        tap(like);
        assertEquals("[]", prefs.getString("likesPref", null));
        assertFalse(item.getFavorite());
        tap(view(R.id.details_open));
        AlertDialog open = dialog();
        tap(open.findViewById(R.id.go_to_btn));
        assertFalse(open.isShowing());
        // The go-to button launches a view intent for the item's URL and dismisses the dialog.
        assertEquals(Uri.parse(item.getUrl()), started().getData());
    }

    @Test
    public void appraisalLevelNegativeAndEmptySubmit() {
        start(true);
        open(0);
        AlertDialog d = dialog();
        ((RatingBar) d.findViewById(R.id.appraisal_rating_bar)).setRating(2);
        assertEquals("Bad", ((TextView) d.findViewById(R.id.appraisal_current_rating)).getText().toString());
        ((RatingBar) d.findViewById(R.id.appraisal_rating_bar)).setRating(0);
        // Submitting with zero stars is ignored: the dialog stays open and showAppraisal stays
        // true.
        tap(d.findViewById(R.id.appraisal_positive_btn));
        assertTrue(d.isShowing() && a.showAppraisal);
        tap(d.findViewById(R.id.appraisal_negative_btn));
        // The negative button closes the dialog and clears showAppraisal without storing appraisal
        // as false.
        assertFalse(d.isShowing() || a.showAppraisal);
        assertTrue(prefs.getBoolean("appraisal", true));
        nav.popBackStack();
        run();
        open(1);
        // The latest dialog is still d, so opening a second item in this activity creates no new
        // appraisal dialog.
        assertSame(d, dialog());
    }

    /**
     * Starts the app, opens the first item so the appraisal dialog appears, sets the stars and
     * submits; returns the dialog for checks.
     */
    AlertDialog rate(float stars) {
        start(true);
        open(0);
        AlertDialog d = dialog();
        ((RatingBar) d.findViewById(R.id.appraisal_rating_bar)).setRating(stars);
        tap(d.findViewById(R.id.appraisal_positive_btn));
        return d;
    }

    @Test
    public void submitSavesAndLowRatingStaysInApp() {
        AlertDialog d = rate(3);
        // Three stars closes the dialog, clears showAppraisal, stores appraisal as false and
        // launches nothing.
        assertFalse(d.isShowing() || a.showAppraisal || prefs.getBoolean("appraisal", true));
        assertNull(started());
    }

    @Test
    public void highRatingLaunchesReviewFlowFromService() {
        // With the review service bound, four stars launches the Play Core dialog wrapper carrying
        // the confirmation PendingIntent from the bound service.
        ReviewServiceStub.install(app);
        rate(4);
        Intent intent = started();
        assertEquals("com.google.android.play.core.common.PlayCoreDialogWrapperActivity", intent.getComponent().getClassName());
        PendingIntent confirmation = intent.getParcelableExtra("confirmation_intent");
        assertEquals(ReviewServiceStub.REVIEW_ACTION, shadowOf(confirmation).getSavedIntent().getAction());
    }

    @Test
    public void highRatingWithoutServiceOpensStore() {
        // When the review service cannot be bound, five stars falls back to the market URI.
        shadowOf(app).declareActionUnbindable(ReviewServiceStub.ACTION);
        rate(5);
        assertEquals("market://details?id=com.moon.defend.games", started().getDataString());
        // With activity checking on and only a browser registered for the web page, a second
        // five-star rating opens the store's web URL instead.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        String page = "https://play.google.com/store/apps/details?id=com.moon.defend.games";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        rate(5);
        assertEquals(page, started().getDataString());
    }

    @Test
    public void urlWithNoActivityStillClosesDialog() {
        prefs.edit().putBoolean("appraisal", false).commit();
        start(true);
        open(0);
        // With activity checking on and nothing registered for the item's URL, no activity is
        // launched, yet the dialog still closes.
        shadowOf(app).checkActivities(true);
        tap(view(R.id.details_open));
        AlertDialog open = dialog();
        tap(open.findViewById(R.id.go_to_btn));
        assertFalse(open.isShowing());
        assertNull(started());
    }

    @Test
    public void rowsBind() {
        start(true);
        ViewGroup parent = new FrameLayout(a);
        List<String> one = List.of("");
        // Each adapter shows its first two constructor strings, or for MarketAdapter the name and
        // the price 7 as text.
        assertEquals("[B, d]", texts(new BadgeAdapter(List.of(new Badge("B", "d", one))), parent, R.id.badges_name, R.id.badges_info));
        assertEquals("[U, t]", texts(new BundleAdapter(List.of(new Bundle("U", "d", "t", one))), parent, R.id.badges_name, R.id.badges_info));
        assertEquals("[M, 7]", texts(new MarketAdapter(List.of(new MarketItem("M", 7, one))), parent, R.id.market_name, R.id.market_price));
    }

    /**
     * Creates and binds one holder at position 0 outside any RecyclerView and returns the two
     * TextViews' texts as a list string such as [B, d].
     */
    static String texts(RecyclerView.Adapter adapter, ViewGroup parent, int first, int second) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        return List.of(((TextView) holder.itemView.findViewById(first)).getText(), ((TextView) holder.itemView.findViewById(second)).getText()).toString();
    }
}
