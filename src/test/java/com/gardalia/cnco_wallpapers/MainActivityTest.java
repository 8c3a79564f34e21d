/*
 * Robolectric tests that drive MainActivity, its subclasses and SettingsActivity through the
 * toolbar menu, the drawer and the back key, then check toasts, dialogs, started intents and the
 * wallpaper grid. Before each test, Picasso's singleton is swapped for one whose downloader
 * records each address it is asked for and answers with a fresh bitmap. The helpers start an
 * activity and drain the main looper, fire menu or drawer items, pop the next started intent and
 * swap the reported network. State outside the activity is shared through static fields: the
 * Picasso singleton, OneSignal's fields and the latest toast or dialog.
 */
package com.gardalia.cnco_wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.onesignal.OneSignal;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * These are the addresses expected at positions 0 and 1 of the wallpaper list.
     */
    private static final String FIRST = "https://i.pinimg.com/564x/6f/59/f0/6f59f0579d9d5304ebdec9dd3b0396aa.jpg";
    private static final String SECOND = "https://i.pinimg.com/564x/f0/0d/e3/f00de33dd0672c4d2e7ec07706e2414e.jpg";

    /** What Picasso asked for, each answered with a picture of its own. */
    private final Map<String, Bitmap> downloads = new ConcurrentHashMap<>();

    @Before
    public void answerPicassoHere() throws Exception {
        // Picasso.setSingletonInstance throws if a singleton already exists, so the private field
        // is cleared first to let every test install its own.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).downloader(new Downloader() {
            @Override
            public Response load(Uri uri, int networkPolicy) {
                // Each request gets a new bitmap, so an identity check can tell which address a
                // cell was given.
                Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
                downloads.put(uri.toString(), picture);
                // The length is 4 x 4 pixels x 4 bytes for ARGB_8888, which is 64, and false marks
                // the answer as not cached.
                return new Response(picture, false, 64);
            }

            // Nothing is held open, so there is nothing to release.
            @Override
            public void shutdown() {
            }
        }).build());
    }

    private static <T extends MainActivity> T start(Class<T> activityClass) {
        // setup runs the activity through create, start, resume and visible before idle runs the
        // work it queued.
        T activity = Robolectric.buildActivity(activityClass).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // This runs every main-looper task due now but does not move the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the network that Android reports, null for none, and hands back the one before. */
    private static NetworkInfo network(NetworkInfo info) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The earlier info is returned so a caller can put the network back, as the reload test
        // does.
        NetworkInfo before = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(info);
        return before;
    }

    private static void menu(MainActivity activity, int id) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Without this check a missing id would make performIdentifierAction do nothing silently.
        assertNotNull(toolbar.getMenu().findItem(id));
        // The app hands back super's answer (false), so only the effect tells.
        toolbar.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    private static void drawer(MainActivity activity, int id) {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // The drawer's listener returns true for the items it handles, so an unhandled id fails
        // here.
        assertTrue(navigation.getMenu().performIdentifierAction(id, 0));
        idle();
    }

    private static Intent started(MainActivity activity) {
        // Each call takes one intent off the queue and returns null when none is left, so
        // successive calls see successive starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lets the drawer's slide finish, which Robolectric does not animate by itself. */
    private static boolean settledOpen(DrawerLayout drawer) {
        // 40 rounds of 50 ms give 2 seconds of clock time, and each computeScroll steps the
        // drawer's settling slide.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    @Test
    public void opensWithToolbarToastAdsAndGrid() {
        // This is cleared so the check below proves that this launch called init().
        OneSignal.initialized = null;
        MainActivity activity = start(MainActivity.class);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Wallpapers", toolbar.getTitle());
        assertNotNull(toolbar.getNavigationIcon());
        assertEquals("Loading..", ShadowToast.getTextOfLatestToast());
        // A request is stored only when loadAd was called.
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).request);
        assertEquals(OneSignal.OSInFocusDisplayOption.Notification, OneSignal.initialized.inFocusDisplaying);
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        assertSame(activity.adapter, grid.getAdapter());
        // This only prints the counts and asserts nothing.
        System.out.println("MainActivity opened: \"" + toolbar.getTitle() + "\", "
                + grid.getAdapter().getItemCount() + " wallpapers, " + grid.getChildCount() + " cells shown");

        // With no network, the next launch shows the offline toast instead of "Loading..".
        network(null);
        start(MainActivity.class);
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gridShowsEachWallpaperFromItsAddressInListOrder() throws Exception {
        MainActivity activity = start(MainActivity.class);
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        assertEquals(84, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        ImageView first = (ImageView) grid.getLayoutManager().findViewByPosition(0);
        ImageView second = (ImageView) grid.getLayoutManager().findViewByPosition(1);
        // Polls at most 100 times. Each real 50 ms sleep lets Picasso's worker thread decode, and
        // each 250 ms clock step lets its batched delivery run on the main thread, so the wait is
        // at most about 5 seconds.
        for (int i = 0; i < 100 && second.getDrawable() == null; i++) {
            // Picasso hands its results over in batches, a little later by the (paused) clock.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        // Identity, not equality, is checked, so cell 0 must hold exactly the bitmap downloaded
        // for the first address.
        assertSame(downloads.get(FIRST), ((BitmapDrawable) first.getDrawable()).getBitmap());
        assertSame(downloads.get(SECOND), ((BitmapDrawable) second.getDrawable()).getBitmap());
    }

    @Test
    public void settingsOpenFromMenuAndDrawerAndTheSwitchReachesOneSignal() {
        MainActivity activity = start(MainActivity.class);
        menu(activity, R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), started(activity).getComponent().getClassName());
        // The drawer item opens the same screen, and its intent is used to build the settings
        // activity below.
        drawer(activity, R.id.Settings);
        Intent intent = started(activity);
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        assertEquals("Settings", settings.getSupportActionBar().getTitle());
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        SwitchPreferenceCompat notifications = fragment.findPreference("notifications");
        assertEquals("Notifications", notifications.getTitle());
        // The switch starts checked, so the first click turns it off.
        assertTrue(notifications.isChecked());
        // Each click flips the switch, and its change listener passes the new value to OneSignal;
        // two clicks check both directions.
        notifications.performClick();
        assertFalse(OneSignal.subscribed);
        notifications.performClick();
        assertTrue(OneSignal.subscribed);
    }

    @Test
    public void exitAsksFirstAndOnlyYesFinishes() {
        MainActivity activity = start(MainActivity.class);
        menu(activity, R.id.action_exit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage());
        // No dismisses the dialog and leaves the activity running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        drawer(activity, R.id.exit);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage());
        // Only Yes finishes the activity, here from the drawer's copy of the exit item.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reloadRestartsWithTheSameIntentAndSaysWhenOffline() {
        // The network is read at the tap, not at the start: online at the start, offline at the tap.
        MainActivity activity = start(MainActivity.class);
        // The activity was created online, then goes offline just before the tap; the old info is
        // kept to restore later.
        NetworkInfo up = network(null);
        menu(activity, R.id.action_search);
        assertTrue(activity.isFinishing());
        // filterEquals compares action, data, type, class and categories but not extras, so the
        // restart reuses the same target.
        assertTrue(started(activity).filterEquals(activity.getIntent()));
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());

        // This launch happens offline, so its start shows the no-connection toast.
        MainActivity offline = start(MainActivity.class);
        // Back online before the tap, the latest toast is still the one from the offline start,
        // not the tap's offline message.
        network(up);
        menu(offline, R.id.action_search);
        assertTrue(offline.isFinishing());
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerOpensEachWallpaperPageAndEachShowsTheWallpapers() {
        MainActivity activity = start(MainActivity.class);
        // Items and pages pair up by index, and the second item opens MainActivity itself.
        int[] items = {R.id.wallpaper, R.id.wallpaper2, R.id.wallpaper3, R.id.wallpaper4, R.id.wallpaper5};
        Class<?>[] pages = {MainActivity2.class, MainActivity.class, MainActivity3.class, MainActivity4.class, List_Main.class};
        for (int i = 0; i < items.length; i++) {
            drawer(activity, items[i]);
            assertEquals(pages[i].getName(), started(activity).getComponent().getClassName());
        }
        // Each page is launched on its own to check that it shows the same 84 wallpapers.
        for (Class<? extends MainActivity> page : new Class[] {MainActivity2.class, MainActivity3.class, MainActivity4.class, List_Main.class}) {
            RecyclerView wallpapers = start(page).findViewById(R.id.recyclerview);
            assertEquals(84, wallpapers.getAdapter().getItemCount());
            // Only List_Main swaps the grid for a one-column list.
            assertEquals(page != List_Main.class, wallpapers.getLayoutManager() instanceof GridLayoutManager);
            // A child count above zero means cells were laid out, not just counted.
            assertTrue(wallpapers.getChildCount() > 0);
        }
    }

    @Test
    public void favoritesGivesANewAdapterOverTheSameWallpapers() {
        MainActivity activity = start(MainActivity.class);
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        RecyclerView.Adapter<?> before = grid.getAdapter();
        drawer(activity, R.id.favorites);
        // Favorites installs a new adapter, keeps it in activity.adapter and gives it the same 84
        // items.
        assertNotSame(before, grid.getAdapter());
        assertSame(activity.adapter, grid.getAdapter());
        assertEquals(84, grid.getAdapter().getItemCount());
    }

    /** Installs an app for the address, taps the drawer item and checks that the address opened. */
    private static void opens(MainActivity activity, int item, String address) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "viewer";
        app.activityInfo.name = "viewer.View";
        // Registering a handler for this exact view intent lets it resolve. With checkActivities
        // on, a start with no handler throws instead of being recorded.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(address)), app);
        drawer(activity, item);
        // The address of the last started intent must match the one registered.
        assertEquals(address, started(activity).getDataString());
    }

    @Test
    public void rateAndMoreAppsOpenTheStoreOrElseItsWebPage() {
        MainActivity activity = start(MainActivity.class);
        // Registrations add up, so order matters here. While only the web addresses have handlers,
        // each item's store intent fails and the app falls back to the web page. Once the store
        // addresses are registered too, the store intents resolve and are the ones started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        opens(activity, R.id.rate_us, "http://play.google.com/store/apps/details?id=com.gardalia.cnco_wallpapers");
        opens(activity, R.id.more_app, "https://play.google.com/store/apps/developer?id=Gardalia");
        opens(activity, R.id.rate_us, "market://details?id=com.gardalia.cnco_wallpapers");
        opens(activity, R.id.more_app, "market://developer?id=Gardalia");
    }

    @Test
    public void shareOffersTheStoreLinkThroughAChooser() {
        MainActivity activity = start(MainActivity.class);
        // The item id is spelled as the menu defines it.
        drawer(activity, R.id.shere);
        Intent chooser = started(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("shere Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real send intent, which carries the type, subject and store link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Wallpapers", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=com.gardalia.cnco_wallpapers", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void drawerClosesAfterAnItemAndBackClosesItBeforeLeaving() {
        MainActivity activity = start(MainActivity.class);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Clicking every ImageButton in the toolbar reaches the navigation button, which opens the
        // drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(settledOpen(drawer));
        // Picking an item closes the drawer once the slide settles.
        drawer(activity, R.id.favorites);
        assertFalse(settledOpen(drawer));

        drawer.openDrawer(GravityCompat.START);
        assertTrue(settledOpen(drawer));
        // The first back press only closes the open drawer.
        activity.onBackPressed();
        assertFalse(settledOpen(drawer));
        assertFalse(activity.isFinishing());
        // With the drawer closed, back press leaves the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
