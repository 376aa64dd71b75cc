/*
 * Runs the launcher screen. onCreate loads a banner ad, starts in-app billing setup, and wires the
 * image buttons to start activities, log Firebase Analytics events or send a WhatsApp share.
 * Billing callbacks set mIsPremium and save it under pref_key_wallpaper_billing in the wallpaper_p
 * preferences; after a premium purchase they also open Preview. A Timer posts to a main-thread
 * Handler every ten seconds to re-apply the current configuration until onDestroy cancels it.
 * onStart and onStop start and end a matching Firebase App Indexing view action, with extra
 * indexing for an article when articleId is set.
 */
package com.DravaNex.NationalBirdQuiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.DravaNex.NationalBirdQuiz.util.IabHelper;
import com.DravaNex.NationalBirdQuiz.util.IabResult;
import com.DravaNex.NationalBirdQuiz.util.Inventory;
import com.DravaNex.NationalBirdQuiz.util.Purchase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.builders.Actions;

import java.util.Timer;
import java.util.TimerTask;

public class Home extends Activity {


    private GoogleApiClient mClient;
    private String articleId;
    private String mDescription;
    private static final String TITLE = "TourDeFlags";

    private FirebaseAnalytics mFirebaseAnalytics;
    // Posts the ten-second refresh from onCreate; cancelled in onDestroy.
    private Timer timer;
    String name,noti,text,msg;
    ImageView slidingimage;
    public int currentimageindex = 0;
    // Does the user have the premium upgrade?
    public boolean mIsPremium = false;
    // SKU of the premium upgrade
    static final String SKU_PREMIUM = "wallpaper";
    // (arbitrary) request code for the purchase flow
    static final int RC_REQUEST = 10001;
    // The helper object
    IabHelper mHelper;
    // Debug tag, for logging
    static final String TAG = "In App Billing";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.uilaunch1);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Intent i = getIntent();
        i.getStringExtra("message");
        Bundle parms=getIntent().getExtras();
        // initialize the Mobile Ads SDK.
        String TEST_PUB_ID = "YOUR_ADMOB_AD_UNIT_ID";
        // The Mobile Ads SDK is initialized before the ad view below requests its first ad.
        MobileAds.initialize(getApplicationContext(), TEST_PUB_ID);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // findViewById returns null when the inflated layout has no adView, so an ad is requested
        // only if the view exists.
        if (mAdView != null) {
            mAdView.loadAd(adRequest);
        }

        // Billing: once setup succeeds, the inventory tells whether the premium upgrade is owned
        mHelper = new IabHelper(this, "YOUR_BILLING_PUBLIC_KEY");
        // Setup runs asynchronously. Only a successful result leads to the inventory query; a
        // failed setup leaves mIsPremium at false and shows nothing.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                if (result.isSuccess()) {
                    mHelper.queryInventoryAsync(mGotInventoryListener);
                }
            }
        });

        // The Intents are built once and declared final so the anonymous click listeners below can
        // capture and reuse them. intent6 and intent7 both target MultiplayerQuiz.
        final Intent intent0 = new Intent(Home.this,CheckboxActivity2.class);
        final Intent intent = new Intent(Home.this,CheckboxActivity1.class);
        final Intent intent1 = new Intent(Home.this,Settings2.class);
        final Intent intent2 = new Intent(Home.this,CheckboxActivity.class);
        final Intent intent3 = new Intent(Home.this,LikeUs.class);
        final Intent intent4 = new Intent(Home.this,InviteApp.class);
        final Intent intent5 = new Intent(Home.this,CheckboxleaderbordActivity2.class);
        final Intent intent6 =new Intent(Home.this,MultiplayerQuiz.class);//achivement
        final Intent intent7 = new Intent(Home.this,MultiplayerQuiz.class);

        ImageButton splash0 = (ImageButton) findViewById(R.id.practice_map);
        ImageButton lederbord=(ImageButton) findViewById(R.id.lederbord);

        ImageButton splash1 = (ImageButton) findViewById(R.id.settings1);
        ImageButton splash2 = (ImageButton) findViewById(R.id.quiz);
        ImageButton splash3 = (ImageButton) findViewById(R.id.likeus1);
        ImageButton splash4 = (ImageButton)findViewById(R.id.info);
        ImageButton splash5 = (ImageButton)findViewById(R.id.multi);
        ImageButton splash6 = (ImageButton)findViewById(R.id.achive);
        ImageButton splash7=(ImageButton)findViewById(R.id.shareOn);
        ImageButton splash8=(ImageButton)findViewById(R.id.btninvite);

        mDescription = "TourDeFlags app";


        splash5.setOnClickListener(new View.OnClickListener() {
            @Override
            // Link with Intent
            public void onClick(View v) {
                // Logs a share_image event whose App invite parameter is the text field, then
                // starts CheckboxleaderbordActivity2.
                Bundle bundle = new Bundle();
                bundle.putString("App invite",text);
                mFirebaseAnalytics.logEvent("share_image", bundle);

                startActivity(intent5);
            }
        });
        lederbord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent7);
            }
        });


        splash0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of these buttons records an analytics event named after its screen before
                // starting it, for example Map_Activity here before CheckboxActivity2.
                recordImageView("Map_Activity");
                    startActivity(intent0);
            }
        });

        splash4.setOnClickListener(new View.OnClickListener() {

            @Override
            //Link with intent
            public void onClick(View v) {
                // Uses the same share_image event name as the multi button but under the
                // horizontal list key, then starts CheckboxActivity1.
                Bundle bundle = new Bundle();
                bundle.putString("horizontal list",text);
                mFirebaseAnalytics.logEvent("share_image", bundle);
                startActivity(intent);
            }
        });

        splash8.setOnClickListener(new View.OnClickListener() {

            //Link with intent
            public void onClick(View v) {
                startActivity(intent4);
            }
        });

        splash1.setOnClickListener(new View.OnClickListener() {

            // Link with Intent
            @Override
            public void onClick(View v) {

                recordImageView("Setting");

                startActivity(intent1);

            }
        });
        splash2.setOnClickListener(new View.OnClickListener() {

            @Override

            // Link with Intent
            public void onClick(View v) {
                recordImageView("Quiz");

                startActivity(intent2);
            }
        });

        splash3.setOnClickListener(new View.OnClickListener() {

            //Link with the intent
            @Override
            public void onClick(View v) {
                recordImageView("Like_us");

                startActivity(intent3);
            }
        });

        // Share the store link through WhatsApp
        splash7.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v) {
                // The ACTION_SEND Intent carries the store link as plain text. setPackage limits
                // delivery to the WhatsApp package instead of offering a chooser.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.DravaNex.NationalBirdQuiz&hl=en_IN");
                shareIntent.setType("text/plain");
                shareIntent.setPackage("com.whatsapp");
                startActivity(shareIntent);
            }
        });
        splash6.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {
                startActivity(intent6);

            }
        });


        // The Handler is created here on the main thread, so the work posted to it runs there. The
        // Timer fires on its own background thread and therefore goes through this Handler to
        // reach the activity.
        final Handler mHandler = new Handler();
        Runnable mUpdateResults = new Runnable() {
            public void run() {
                // On each tick, the activity's current Resources configuration is passed back into
                // onConfigurationChanged.
                onConfigurationChanged(getResources().getConfiguration());
            }
        };

        timer = new Timer();
        // The first tick comes after 1000 ms and then every 10000 ms. With fixed-rate scheduling,
        // delayed ticks run in quick succession to catch up.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                mHandler.post(mUpdateResults);
            }
        }, 1000, 10000);
    }


    /**
     * Uses the given label both as the event name and as the value of its Clicks parameter. For
     * example, Quiz logs an event named Quiz with Clicks set to Quiz.
     */
    private void recordImageView(String Clicks) {
        Bundle bundle = new Bundle();
        bundle.putString("Clicks",Clicks);
        mFirebaseAnalytics.logEvent(Clicks, bundle);
    }

    /**
     * Finishes the activity and then kills the app's own process, which ends every component
     * running in it.
     */
    public void onClick(View v) {
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
    public void onEulaAgreedTo() {
    }
    public void shareViaWhatsApp() {


    }
    /**
     * Writes the message to the error log and shows it to the user in a dialog, both with an error
     * prefix.
     */
    void complain(String message) {
        Log.e(TAG, "**** NationalFlagQuiz Error: " + message);
        alert("Error: " + message);
    }
    /**
     * Opens Preview only when mIsPremium is true; otherwise it does nothing.
     */
    public void updateUi() {
        Intent i = new Intent(Home.this, Preview.class);
        if (mIsPremium)

        {
            startActivity(i);
        }
    }

    void alert(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage(message);
        // With a null listener on the neutral button, pressing OK simply dismisses the dialog.
        bld.setNeutralButton("OK", null);
        Log.d(TAG, "Showing alert dialog: " + message);
        bld.create().show();
    }
    void setWaitScreen(boolean set) {
    }

    /**
     * Runs once the inventory query started after a successful billing setup has completed.
     */
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {

        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            Log.d(TAG, "Query inventory finished.");

            // Have we been disposed of in the meantime? If so, quit.
            if (mHelper == null) return;

            // Is it a failure?
            if (result.isFailure()) {
                complain("Failed to query inventory: " + result);
                return;
            }

            Log.d(TAG, "Query inventory was successful.");

        /*
         * Check for items we own. Notice that for each purchase, we check
         * the developer payload to see if it's correct! See
         * verifyDeveloperPayload().
         */

            // Do we have the premium upgrade?
            Purchase premiumPurchase = inventory.getPurchase(SKU_PREMIUM);
            // Premium needs both an owned purchase for the wallpaper SKU and a passing payload
            // check; a missing purchase gives false.
            mIsPremium = (premiumPurchase != null && verifyDeveloperPayload(premiumPurchase));
            Log.d(TAG, "User is " + (mIsPremium ? "PREMIUM" : "NOT PREMIUM"));

            // Store the premium flag in the wallpaper_p preferences
            SharedPreferences prefs = getSharedPreferences("wallpaper_p", 0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("pref_key_wallpaper_billing", mIsPremium);
            // commit writes synchronously on every query, so the saved flag is overwritten with
            // false when no premium purchase is found.
            editor.commit();

            setWaitScreen(false);
            Log.d(TAG, "Initial inventory query finished; enabling main UI.");
        }
    };
    /**
     * Verifies the developer payload of a purchase. Currently every purchase is accepted.
     */
    boolean verifyDeveloperPayload(Purchase p) {
        return true;
    }

    /**
     * Failures and failed payload checks show an error and return early. A successful purchase of
     * SKU_PREMIUM is thanked, saved and leads to Preview, while any other SKU is only logged.
     */
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            Log.d(TAG, "Purchase finished: " + result + ", purchase: " + purchase);

            // if we were disposed of in the meantime, quit.
            if (mHelper == null) return;

            if (result.isFailure()) {
                complain("Error purchasing: " + result);
                setWaitScreen(false);
                return;
            }
            if (!verifyDeveloperPayload(purchase)) {
                complain("Error purchasing. Authenticity verification failed.");
                setWaitScreen(false);
                return;
            }

            Log.d(TAG, "Purchase successful.");

            if (purchase.getSku().equals(SKU_PREMIUM)) {
                // bought the premium upgrade!
                Log.d(TAG, "Purchase is premium upgrade. Congratulating user.");
                alert("Thank you for purchasing the Wallpaper");
                // The flag is set before it is written to preferences and before updateUi runs,
                // because updateUi reads it to decide whether to open Preview.
                mIsPremium = true;
                //value to  verfify purchase in shared preferences
                SharedPreferences prefs = getSharedPreferences("wallpaper_p", 0);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("pref_key_wallpaper_billing", mIsPremium);
                editor.commit();
                updateUi();
                setWaitScreen(false);
            }
        }
    };

    /**
     * Builds the App Indexing view action from TITLE and the uri field. onStart and onStop both
     * call it, so the action they start and end is the same.
     */
    public Action getAction() {
        return Actions.newView(TITLE, String.valueOf(uri));
    }


    @Override
    protected void onNewIntent(Intent intent) {

        String action = intent.getAction();

        String data = intent.getDataString();

        if (Intent.ACTION_VIEW.equals(action) && data != null)
        {

            // Keeps the text after the last slash, so a path ending in /Home/42 gives 42. With no
            // slash, lastIndexOf returns -1 and the whole string is kept.
            String recipeId = data.substring(data.lastIndexOf("/") + 1);

            Uri mUri = Uri.parse("content://com.DravaNex.ModiNoteBandiWallpaper/Home");

            // appendPath encodes the id as one extra path segment of the content URI before the
            // URI is passed on.
            mUri = mUri.buildUpon().appendPath(recipeId).build();

            showRecipe(mUri);
        }

    }

    private void showRecipe(Uri uri)
    {
        Toast.makeText(this, null, Toast.LENGTH_LONG).show();
    }

    /**
     * This is a final instance field set during construction, so it already has its value when
     * getAction or the article URLs use it in lifecycle callbacks.
     */
    final android.net.Uri uri = android.net.Uri.parse("https://www.birdquiz.example/NatureQuizes");


    @Override
    public void onStart() {
        super.onStart();


        FirebaseUserActions.getInstance().start(getAction());
        // With an article id, its URL is the base uri plus the id as a last path segment. That URL
        // is added to the app index, and a second view action is started for it.
        if (articleId != null) {
            String url = uri.buildUpon().appendPath(articleId).build().toString();
            Indexable article = new Indexable.Builder()
                    .setName(TITLE)
                    .setUrl(url)
                    .build();

            Task<Void> task = FirebaseAppIndex.getInstance().update(article);
            // Passing the activity scopes these listeners to it, so they are removed when the
            // activity stops and the callbacks only log results.
            task.addOnSuccessListener(this, new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    Log.d(TAG, "App Indexing API: Successfully added " + TITLE + " to index");
                }
            });
            task.addOnFailureListener(this, new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    Log.e(TAG, "App Indexing API: Failed to add " + TITLE + " to index. " + e.getMessage());
                }
            });


            Task<Void> task1 = FirebaseUserActions.getInstance().start(Actions.newView(TITLE, url));
            task1.addOnSuccessListener(this, new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    Log.d(TAG, "App Indexing API: Successfully started view action on " + TITLE );
                }
            });
            task1.addOnFailureListener(this, new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    Log.e(TAG, "App Indexing API: Failed to start view action on " + TITLE  + ". " + e.getMessage());
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ten-second refresh; otherwise the Timer thread would keep posting to the
        // Handler after the activity is destroyed.
        timer.cancel();
    }

    @Override
    public void onStop() {

        super.onStop();

        // Ends the view action started in onStart. getAction rebuilds it from the same title and
        // uri, so both calls describe the same action.
        FirebaseUserActions.getInstance().end(getAction());

        // Mirrors onStart by ending the article view action built from the same URL.
        if (articleId != null) {
            String url = uri.buildUpon().appendPath(articleId).build().toString();
            Task<Void> task = FirebaseUserActions.getInstance().end(Actions.newView(TITLE, url));
            task.addOnSuccessListener(this, new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    Log.d(TAG, "App Indexing API: Successfully ended view action on " + TITLE );
                }
            });
            task.addOnFailureListener(this, new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    Log.e(TAG, "App Indexing API: Failed to end view action on " + TITLE + ". " + e.getMessage());
                }
            });
        }
    }
}
