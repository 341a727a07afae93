/*
 * Handles an incoming VIEW link: it shows the link, forwards to the app's Splash activity, and
 * records the link with Firebase App Indexing. onCreate runs onNewIntent on the launch intent to
 * set articleId. onStart uses articleId to build the indexed URL, update the index and start a
 * view action, and onStop ends that action. Several of the success and failure callbacks close
 * this activity. Without a usable link, onStart finishes at once.
 */
package com.zalsavo.appindexingfirebase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.builders.Actions;
import com.zalsavo.R;
import com.zalsavo.utils.Utils;

public class ProxyActivity extends Activity {
    private static final String TAG = ProxyActivity.class.getName();
    private static final String TITLE = "Vpn Free App";
    private String articleId;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.proxyactivity);
        this.mContext = this;
        FirebaseAppIndex.getInstance();
        // Called directly because the system invokes onNewIntent only for intents delivered to an
        // existing instance; this sets articleId from the launch intent before onStart reads it.
        onNewIntent(getIntent());
        // When the package lookup succeeds, Splash is started and onCreate returns early;
        // otherwise Utils.RateonPlayStore is called with zero values.
        if (checkAppisInstalled()) {
            Intent proxyActivityIntent = new Intent();
            // The class name is built as the package name plus ".Splash", so it resolves only
            // while Splash stays in the root package.
            proxyActivityIntent.setClassName(getApplicationContext().getPackageName(), getApplicationContext().getPackageName() + ".Splash");
            startActivity(proxyActivityIntent);
            return;
        }
        Utils.getInstance().RateonPlayStore(this.mContext, 0.0f, 0.0f);
    }

    private boolean checkAppisInstalled() {
        return appInstalledOrNot(getApplicationContext().getPackageName());
    }

    /**
     * Returns true when PackageManager knows the named package and false when the lookup throws
     * NameNotFoundException. The GET_ACTIVITIES flag only adds to the returned info, which is
     * discarded.
     */
    private boolean appInstalledOrNot(String uri) {
        boolean app_installed;
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    public static void newInstance(Context mContext) {
        Intent mIntent = new Intent(mContext, ProxyActivity.class);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();
        // articleId stays null for other actions or when there is no data; the null then skips
        // indexing in onStart and onStop, and onStart finishes this activity at once.
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            // The last path segment becomes the id appended to the index base URL; for a link
            // ending in /about/item it is "item".
            this.articleId = data.getLastPathSegment();
            TextView link = findViewById(R.id.link);
            link.setText(data.toString());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.articleId != null) {
            Uri BASE_URL = Uri.parse("http://app-index.example/about/");
            // appendPath encodes the segment and adds it after the base path, so id "item" gives
            // the base URL ending in /about/item.
            String APP_URI = BASE_URL.buildUpon().appendPath(this.articleId).build().toString();
            Indexable articleToIndex = new Indexable.Builder().setName(TITLE).setUrl(APP_URI).build();
            // Each listener is registered with this activity, so it is removed when the activity
            // stops and does not run afterwards.
            Task<Void> task = FirebaseAppIndex.getInstance().update(articleToIndex);
            task.addOnSuccessListener(this, new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    Log.d(ProxyActivity.TAG, "App Indexing API: Successfully added Vpn Free App to index");
                    ProxyActivity.this.finish();
                }
            });
            task.addOnFailureListener(this, new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {
                    Log.e(ProxyActivity.TAG, "App Indexing API: Failed to add Vpn Free App to index. " + exception.getMessage());
                    ProxyActivity.this.finish();
                }
            });
            // The view action started here is ended in onStop with a newly built Action for the
            // same title and URL.
            Task<Void> actionTask = FirebaseUserActions.getInstance().start(Actions.newView(TITLE, APP_URI));
            actionTask.addOnSuccessListener(this, new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    Log.d(ProxyActivity.TAG, "App Indexing API: Successfully started view action on Vpn Free App");
                    ProxyActivity.this.finish();
                }
            });
            actionTask.addOnFailureListener(this, new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {
                    Log.e(ProxyActivity.TAG, "App Indexing API: Failed to start view action on Vpn Free App. " + exception.getMessage());
                }
            });
        } else {
            // No link was received, so there is nothing to index and the activity closes.
            finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The URL is rebuilt from articleId because onStart keeps no reference to it.
        if (this.articleId != null) {
            Uri BASE_URL = Uri.parse("http://app-index.example/about/");
            String APP_URI = BASE_URL.buildUpon().appendPath(this.articleId).build().toString();
            Task<Void> actionTask = FirebaseUserActions.getInstance().end(Actions.newView(TITLE, APP_URI));
            actionTask.addOnSuccessListener(this, new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    Log.d(ProxyActivity.TAG, "App Indexing API: Successfully ended view action on Vpn Free App");
                }
            });
            actionTask.addOnFailureListener(this, new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {
                    Log.e(ProxyActivity.TAG, "App Indexing API: Failed to end view action on Vpn Free App. " + exception.getMessage());
                    ProxyActivity.this.finish();
                }
            });
        }
    }
}
