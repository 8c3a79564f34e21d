/*
 * Shows the app's main screen: a two-column grid of wallpaper images, a navigation drawer, an
 * options menu, a banner ad and push-notification setup. onCreate wires everything in a fixed
 * order: the notification SDK, the toolbar, a one-time connectivity check, ads, the hard-coded
 * list of image URLs, then getdata to hand that list to the grid, and finally the drawer. The
 * fields list, recyclerView, adapter and info are shared between onCreate and the menu and drawer
 * handlers, and those handlers can call getdata again to rebuild the adapter over the same list.
 * Other menu and drawer items open sibling screens, the Play Store, or a share picker.
 */
package com.gardalia.cnco_wallpapers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the drawer's item listener, so onCreate can pass this activity to
 * setNavigationItemSelectedListener and taps arrive in onNavigationItemSelected.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    private Toolbar toolbar;

    ProgressDialog dialog;
    /**
     * Holds the last network snapshot read in onCreate or in the action_search branch; a null
     * value is what both places treat as offline.
     */
    NetworkInfo info ;
    /**
     * Filled once in onCreate and handed by reference to every adapter that getdata builds, so
     * grid order matches insertion order.
     */
    private List<Custom_Items> list ;
    private RecyclerView recyclerView;
    /**
     * Replaced by a new instance on each getdata call; it is public, so other classes holding this
     * activity can reach whichever adapter is current.
     */
    public CustomAdapter adapter;

    private TextView textView;

    /**
     * The banner declared in the layout, looked up in onCreate; this is the view that loads and
     * shows ads.
     */
    public  AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The first level applies to logcat output and the second to on-screen alerts, so the SDK
        // logs everything but shows nothing visible.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // Notifications that arrive while the app is in the foreground are shown as system
        // notifications, and the device is unsubscribed when the user disables notifications.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        // Must run before any findViewById call; until the layout is set, those lookups return
        // null.
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);

        // Drops any fullscreen flag on the window so the status bar stays visible above the
        // toolbar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getSupportActionBar only returns this toolbar after this call, so the two calls below
        // depend on this order.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        dialog = new ProgressDialog(this);

        // checking internet connection

        final ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo() returns null when there is no default network, so null here means
        // offline. The value is kept in the field; the action_search branch below reads it again
        // at the tap.
        info = connectivityManager.getActiveNetworkInfo();

        // The only effect of the check here is which toast appears; the grid is built below in
        // both cases.
        if (info != null) {
            Toast.makeText(this, "Loading..", Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_LONG).show();
        }


        // Google Admob



        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // The completion callback is empty, so nothing below waits for initialization before the
        // banner requests an ad.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        mAdView =  findViewById(R.id.adView);
        // A request with no extra targeting options; loadAd sends it once during onCreate.
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        // Every callback body is empty, so a failed load leaves the banner area blank and shows
        // the user no message.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when when the user is about to return
                // to the app after tapping on an ad.
            }
        });

        recyclerView = findViewById(R.id.recyclerview);
        // Lets RecyclerView skip a full relayout of itself when adapter contents change, because
        // its own size does not depend on them.
        recyclerView.setHasFixedSize(true);


        // Two columns: the 84 entries added below fill 42 rows, and index 0 sits top left with
        // index 1 beside it.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));

        // Each entry wraps one image URL; the order of the calls below is the order shown in the
        // grid.
        list = new ArrayList<>();

        list.add(new Custom_Items("https://i.pinimg.com/564x/6f/59/f0/6f59f0579d9d5304ebdec9dd3b0396aa.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/f0/0d/e3/f00de33dd0672c4d2e7ec07706e2414e.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/12/17/a7/1217a794ec0536899debbdc8c2c397c6.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/e6/e9/ce/e6e9ce0dff542867fca6aae1e23c0ca4.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/ed/ca/d8/edcad8bdff66a94713187d1530d9c12f.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/d6/9f/b4/d69fb49bd03c65ead66e81195150fa8d.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/20/3e/0b/203e0b1fcd65b75195ad5acbd903e5c0.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/c0/3f/d2/c03fd25db11207da52225444718ef8cc.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/29/3e/3e/293e3e52919938f6dced967a9c180b3f.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/d9/86/7c/d9867c2a8a1540bea7a2b58ec329aa33.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/fa/b3/95/fab395703efec8057b148bf5e5a3db7b.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/44/25/09/44250941237d48c2a74aa569428f0588.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/0c/c7/a1/0cc7a1bef8fe0069922e4256e9a534ce.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/38/63/15/386315eac69aef4e681072cf5cb91042.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/56/05/ce/5605cef30fe5d33f6f1e49d85282eba4.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/ad/1d/2e/ad1d2e8ca13fca93b9a2975b30e2a74c.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/eb/45/a6/eb45a6d87a2843c12abddaa1e59abe59.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/af/a5/b7/afa5b7c158ca2c5dd000951836792760.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/ee/cf/f7/eecff702870bb54f1cacd34957a86440.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/4e/c9/d0/4ec9d055e5e43b3f3ad595d881ae7562.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/f5/2b/22/f52b22741e7717826325ed9824f74b93.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/4a/72/41/4a7241bb90b1237c000f3cdf9b419070.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/6d/44/7f/6d447fc829d96fca4e08339e11091004.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/55/84/6b/55846befed4dceae6b1add464704d0ae.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/92/e9/8b/92e98b030bffb45f3e8d71e1551aedfa.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/da/9a/c7/da9ac7a8b6222d547cee0bb9384097f4.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/d0/50/2e/d0502e528cb39ba0b6ca43f327acfc89.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/b3/60/7a/b3607aa1f1fda4e6cb66ec65f2593a20.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/9e/80/3b/9e803b8443f1197e8e157b03191e1a49.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/d7/59/23/d75923f1f039ab19fc5ba878f4ce3974.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/01/d5/76/01d576a5c324f4cfbd84a2a41210dcfe.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/3a/b9/66/3ab966c2b6ea6ef94a5392cecc0bc2e5.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/4a/58/e2/4a58e27daca2dbe4caf35b926a318ff1.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/2e/a7/e7/2ea7e7d3fb76f5aa5f4e1de562a38168.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/0e/71/89/0e7189abbcff9331e7dbb827f3abbfe7.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/0e/f0/61/0ef06182cd71293352bbca5e68389ee7.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/08/72/d6/0872d6e6451f9529e5ea1e0b104db64c.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/94/04/5f/94045fbaf98116390dcf7bf081c695cd.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/b9/9e/f6/b99ef6a69e10e3f08fc19f4eee026545.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/a7/a5/49/a7a549ab874d024c372b50655b754aa4.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/98/0a/62/980a628c9c5f33858b3215f0a1442ab3.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/ec/cb/7a/eccb7ac918313fb7cb2af3a5f983e742.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/24/32/2f/24322f9c128999cdcffd52e2bf6e04d6.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/0f/e6/48/0fe648bfd12c1efb1e77e4fd2163e665.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/f9/7a/31/f97a311955b05524a1a35c3121bf9a2f.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/40/8d/b9/408db9f869a244891a02cf0778617759.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/08/59/5f/08595f57e6fd9205cbba65af3cbd4e7e.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/85/5e/99/855e99cac9c8ad7fb575fdb3048ccedc.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/5c/f7/a8/5cf7a80afc92657a07ee07c7990f945d.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/27/c1/f3/27c1f316b5b8586e1870d9645a62ab2f.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/9c/ec/db/9cecdb29de37e53d2ae4ca21de3c676c.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/40/4f/6f/404f6fe1b207ddb9b4a5ea63925dbc10.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/ee/bd/b1/eebdb13f2d8ecd31c5ff065ce39560bc.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/0c/a9/13/0ca913e48e4a4cb60975cf785b0e7e73.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/44/e5/bb/44e5bb9168d4df4bebc9e4e940e9d6d0.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/94/e6/89/94e689e84c14491434a287ae84534c82.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/06/a4/65/06a46510507975c12e348f864c899e55.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/fd/75/99/fd7599e22e50fb10cd314aa8de2062ad.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/0a/3e/d5/0a3ed5a7eec2963b411c6ec19ede52d2.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/e7/0f/76/e70f7657942683de684aad615b2141b6.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/50/24/c0/5024c0ef3ad48718a8ce9931cb4b3f9e.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/39/cb/eb/39cbebcc6726b3dc5bf3824e91e274b8.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/91/15/a1/9115a12d6075229b696ff0baa6fabdb7.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/4c/d7/ba/4cd7baf4dbb18a112c5f02b2c5863584.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/ad/c2/b0/adc2b06b0e4ad73f4633a497e7aed3d1.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/15/df/34/15df34b5fb7d2aca8fb9824ef4299a39.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/0d/df/0f/0ddf0fbe44c1a1bc62cacd48873da479.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/81/b0/c4/81b0c4c0f8fa4dca701bf37822dfa0ae.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/1d/63/7b/1d637b5dde823553e0d16d8ad0943c46.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/06/9d/34/069d3408e4a6c317ae6afc081951335e.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/ea/3f/6e/ea3f6e0ad095c1ba95d18c5f8585dd12.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/7e/d5/a5/7ed5a5b3c00f0c3aca163eb819cfcced.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/ad/31/5f/ad315f5e54bcfa311ae38f5162eea8cd.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/12/9f/b8/129fb8155f898d821110128d9e082a84.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/42/c6/79/42c6794f00d03820af4427e0bbc25239.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/45/ac/eb/45aceb0579687ef61761391c922421cd.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/3e/ee/d1/3eeed1d3e0de1a5425199fc06846ea5e.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/e3/51/54/e3515407d0b0da6b85fa121edabfac11.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/cc/b5/ef/ccb5ef35a7bcd9702e16adcf48ea57a2.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/0f/85/e2/0f85e2e6aff5e748cb35dbc9f95721c1.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/02/b7/14/02b71430c5c99e4c0fd4da1bc715e593.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/cb/4c/78/cb4c78e28aca4934d9635bd0ae43ad9e.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/d1/19/69/d119692c220652f53a21cb8ee20fd53c.jpg"));

        list.add(new Custom_Items("https://i.pinimg.com/564x/8c/15/51/8c155168efa470e959e916786d17d3a2.jpg"));




        // Must come after recyclerView and list are assigned above, since getdata reads both.
        getdata();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Connects the drawer to the toolbar's navigation button, whose icon it takes over; the
        // two string resources are the accessibility descriptions for opening and closing.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registering the toggle as a listener lets its icon follow drawer slides, and syncState
        // then sets the icon to match the drawer's current state.
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Routes drawer item taps to onNavigationItemSelected in this class.
        navigationView.setNavigationItemSelectedListener(this);




    }

    /**
     * Builds a fresh CustomAdapter over the shared list and swaps it into the grid, which makes
     * the grid rebind all its items. It is called from onCreate, the action_search branch and the
     * favorites drawer item.
     */
    private void getdata(){

        adapter = new CustomAdapter(list,this);

        recyclerView.setAdapter(adapter);

    }

    /**
     * Back first closes an open drawer; only when the drawer is already closed does it fall
     * through to the default behaviour, which finishes the activity.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    /**
     * The three checks are separate ifs, not else-ifs, but menu ids are distinct, so at most one
     * branch runs per tap. The result always comes from the superclass, including for handled
     * items.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();


        // Opens the settings screen on top of this one; this activity stays in the back stack.
        if (id == R.id.action_settings) {
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
        }
        if (id == R.id.action_exit) {
            // Same confirmation flow as the drawer's exit item: yes finishes this activity, and no
            // only dismisses the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Finishes only this activity; other activities already in the task stay.
                    finish();

                }
            })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Dismisses the dialog without closing the activity.
                            dialog.cancel();

                        }
                    });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
        if (id == R.id.action_search){
                // finish marks this instance for closing, and startActivity relaunches it with the
                // intent that started it, so a new instance runs onCreate again. The lines after
                // these two calls still run on the current instance before it goes away.
                finish();
                startActivity(getIntent());
            // Reads the network state again at the moment of the tap and overwrites the value
            // stored during onCreate.
            info = ((ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (info != null){
                // Rebuilds the adapter on the current instance; the relaunched instance builds its
                // own grid in onCreate.
                getdata();
            }else {
                Toast.makeText(this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
            }
        }

        // The superclass result handles any id not matched above, such as the home button.
        return super.onOptionsItemSelected(item);
    }



    /**
     * One branch per drawer item id; each branch starts a screen, calls a helper, or shows a
     * dialog, and then the drawer is closed at the end. Ids that match no branch only close the
     * drawer.
     */
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.wallpaper) {
            Intent intent = new Intent(this, MainActivity2.class);
            startActivity(intent);
        } else if (id == R.id.wallpaper2) {
            // Targets this same class, so a new main screen is started on top of the current one.
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);

        } else if (id == R.id.wallpaper3) {
            Intent intent = new Intent(this, MainActivity3.class);
            startActivity(intent);
        } else if (id == R.id.wallpaper4) {
            Intent intent = new Intent(this, MainActivity4.class);
            startActivity(intent);
        } else if (id == R.id.wallpaper5) {
            Intent intent = new Intent(this, List_Main.class);
            startActivity(intent);
        } else if (id == R.id.favorites) {
            // Rebuilds the grid from the same list, so the items shown stay the same.
            getdata();

        } else if (id == R.id.Settings) {
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
        } else if (id == R.id.rate_us) {
            rateme();
        } else if (id == R.id.more_app) {
            MoreApp();
        }else if (id==R.id.shere){
            // Builds a plain-text share whose subject is the app name and whose body is a store
            // link.
            Intent textsheringintent = new Intent(Intent.ACTION_SEND);
            textsheringintent.setType("text/plain");
            String shereSub = getString(R.string.app_name);
            // The link uses the installed package name, read at runtime.
            String shereBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
            textsheringintent.putExtra(Intent.EXTRA_SUBJECT, shereSub);
            textsheringintent.putExtra(Intent.EXTRA_TEXT, shereBody);
            // createChooser shows the app picker on every share, with the given title.
            startActivity(Intent.createChooser(textsheringintent, "shere Using"));
        } else if (id == R.id.exit) {
            // The same yes/no exit confirmation as the action_exit menu item.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();

                }
            })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();

                        }
                    });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }

        // Runs after every branch, including unmatched ids, so the drawer closes on any tap.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as selected in the drawer.
        return true;
    }


    /**
     * Tries the store app's developer page through the market scheme first;
     * ActivityNotFoundException means nothing on the device handles that scheme.
     */
    public void MoreApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + getString(R.string.developer_id))));
        } catch (android.content.ActivityNotFoundException anfe) {
            // Fallback that opens the same developer page as a web URL in whatever app handles it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.developer_id))));
        }
    }

    /**
     * Opens this app's store listing, falling back to the web listing when no app handles the
     * market scheme.
     */
    public void rateme() {
            final Intent goToMarket = new Intent(Intent.ACTION_VIEW);
            // The package id comes from a string resource here, while the share branch uses
            // getPackageName.
            goToMarket.setData(Uri.parse("market://details?id=" + getString(R.string.app_package_name)));

            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException ex) {
                // This fallback uses an http URL, while MoreApp's fallback uses https.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getString(R.string.app_package_name))));
            }
    }

}
