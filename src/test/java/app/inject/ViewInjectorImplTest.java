/*
 * Checks the annotation view injector. An activity gets its ContentView layout, its ViewInject
 * fields filled from both its own class and its superclass, and its Event methods wired as click
 * and long-click listeners. A plain object is either inflated from its own layout or bound to a
 * view that already exists. ViewInjectorImpl.init runs before x.view() is used in each test.
 */
package app.inject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sjm.xuitls.view.annotation.ContentView;
import sjm.xuitls.view.annotation.Event;
import sjm.xuitls.view.annotation.ViewInject;
import sjm.xuitls.x;

@RunWith(RobolectricTestRunner.class)
public class ViewInjectorImplTest {

    public static class BaseActivity extends Activity {
        @ViewInject(android.R.id.text1)
        TextView inherited;
    }

    @ContentView(android.R.layout.simple_list_item_1)
    public static class TitleActivity extends BaseActivity {
        @ViewInject(android.R.id.text1)
        TextView title;
        /**
         * simple_list_item_1 has no view with id text2, so this field stays null and injection
         * still succeeds.
         */
        @ViewInject(android.R.id.text2)
        TextView missing;
        int clicks;
        int longClicks;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // init comes before x.view() is asked for the injector; inject runs after
            // super.onCreate so that the activity is already created.
            ViewInjectorImpl.init();
            x.view().inject(this);
        }

        /**
         * A private method with no type given; the two clicks in the test show that it answers
         * clicks.
         */
        @Event(android.R.id.text1)
        private void onTitleClick(View view) {
            clicks++;
        }

        /**
         * The type picks the listener interface, and the method returns boolean to match
         * onLongClick.
         */
        @Event(value = android.R.id.text1, type = View.OnLongClickListener.class)
        private boolean onTitleLongClick(View view) {
            longClicks++;
            return true;
        }
    }

    @ContentView(android.R.layout.simple_list_item_1)
    public static class Holder {
        @ViewInject(android.R.id.text1)
        TextView title;
    }

    @Test
    public void anActivityGetsItsLayoutItsViewsSuperclassFirstAndItsClicks() {
        TitleActivity activity = Robolectric.buildActivity(TitleActivity.class).setup().get();
        assertSame(activity.findViewById(android.R.id.text1), activity.title);
        // Both fields name text1, so the superclass field gets the same view as the subclass
        // field.
        assertSame(activity.title, activity.inherited);
        assertNull(activity.missing);
        activity.title.performClick();
        activity.title.performClick();
        assertEquals(2, activity.clicks);
        activity.title.performLongClick();
        // One long click is counted once.
        assertEquals(1, activity.longClicks);
    }

    @Test
    public void aHolderIsInflatedFromItsLayoutOrBoundToAGivenView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewInjectorImpl.init();
        Holder holder = new Holder();
        // Given an inflater and a parent, the holder's layout is inflated and returned, and the
        // holder's fields are filled from it.
        View view = x.view().inject(holder, LayoutInflater.from(activity), new FrameLayout(activity));
        assertSame(view.findViewById(android.R.id.text1), holder.title);

        Holder bound = new Holder();
        // Given an existing view, nothing is inflated and the fields are looked up in that view,
        // so both holders share the title.
        x.view().inject(bound, view);
        assertSame(holder.title, bound.title);
    }
}
