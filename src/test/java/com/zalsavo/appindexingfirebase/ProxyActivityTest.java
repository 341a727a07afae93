/*
 * Tests the deep-link entry under Robolectric. A VIEW intent for the link must resolve to
 * ProxyActivity. That activity shows the link, records it in Firebase App Indexing as a page and a
 * view action, starts the splash screen and finishes. Launched without a link, it only starts the
 * splash screen and finishes, and nothing is indexed.
 */
package com.zalsavo.appindexingfirebase;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.Indexable;
import com.zalsavo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProxyActivityTest {
    private static final String LINK = "http://app-index.example/about/abc";

    private static void assertSplashStarted(ProxyActivity activity) {
        assertEquals("com.zalsavo.Splash", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deepLinkShowsTheLinkIndexesItAndStartsSplash() {
        // The lists are read live, so comparing counts before and after the launch shows only what
        // this launch added, whatever earlier tests left.
        List<Indexable> pages = FirebaseAppIndex.getInstance().getIndexables();
        List<Action> actions = FirebaseUserActions.getInstance().getStarted();
        int pagesBefore = pages.size();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(LINK));
        // Resolving the intent through the package manager tests the manifest's intent filter, not
        // just the activity.
        assertEquals(ProxyActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name);

        ProxyActivity activity = Robolectric.buildActivity(ProxyActivity.class, view).setup().get();
        assertEquals(LINK, ((TextView) activity.findViewById(R.id.link)).getText().toString());
        assertSplashStarted(activity);
        // Exactly one page is added, and it is the last one in the list.
        assertEquals(pagesBefore + 1, pages.size());
        Indexable page = pages.get(pagesBefore);
        assertEquals("Vpn Free App", page.getName());
        assertEquals(LINK, page.getUrl());
        Action action = actions.get(actions.size() - 1);
        assertEquals("ViewAction", action.getType());
        assertEquals(LINK, action.getUrl());

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchWithoutALinkStartsSplashAndIndexesNothing() {
        int pages = FirebaseAppIndex.getInstance().getIndexables().size();
        int actions = FirebaseUserActions.getInstance().getStarted().size();
        ProxyActivity activity = Robolectric.buildActivity(ProxyActivity.class).setup().get();
        assertSplashStarted(activity);
        assertEquals(pages, FirebaseAppIndex.getInstance().getIndexables().size());
        assertEquals(actions, FirebaseUserActions.getInstance().getStarted().size());
        assertTrue(activity.isFinishing());
    }
}
