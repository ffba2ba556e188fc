/*
 * Builds a list widget from a JSON template whose children are per-type card templates, feeds it
 * CardData items and lays out the RecyclerView under Robolectric. It then checks the shown text,
 * the heights and the order in which callbacks fire. list() builds and binds the module and
 * installs a listener that records visible items and the end of the list into events. layout()
 * forces an exact measure and layout, which is the pass that creates the item views. Each test
 * sets or adds items, then calls prepare(), then layout(), in that order.
 */
package app.dynamic.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import sdk.core.widget.render.event.ViewBuilder;
import sdk.core.widget.render.event.ViewTemplate;
import app.dynamic.widget.WidgetNode;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.component.widget.recycler.RecyclerView;
import com.bytedance.sdk.component.widget.recycler.s;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecyclerModuleTest {

    /**
     * Two group templates keyed "news" and "ad", each 60 dp tall with one text child; each text is
     * a ${...} expression resolved against that card's JSON.
     */
    private static final String CARDS = "[{\"type\":\"group\",\"key\":\"news\",\"data\":{\"height\":\"60\"},"
            + "\"children\":[{\"data\":{\"text\":\"${title}\"}}]},"
            + "{\"type\":\"group\",\"key\":\"ad\",\"data\":{\"height\":\"60\"},"
            + "\"children\":[{\"data\":{\"text\":\"${'Ad: ' + brand}\"}}]}]";

    private final Context context = RuntimeEnvironment.getApplication();
    private final float density = context.getResources().getDisplayMetrics().density;
    /**
     * Filled by the listener and by the adapter observer in the order they fire, so a test can
     * compare whole sequences.
     */
    private final List<String> events = new ArrayList<>();

    private RecyclerModule list(String data) throws Exception {
        ViewBuilder builder = new ViewBuilder(context);
        // The outer template has type "list", the layout settings under test as its data, and
        // CARDS as the templates for the cards.
        RecyclerModule list = (RecyclerModule) (WidgetNode) builder.build(new ViewTemplate.ViewTemplateFactory(
                new JSONObject("{\"type\":\"list\",\"data\":" + data + ",\"children\":" + CARDS + "}")));
        builder.bind(list);
        list.setListener(new RecyclerModule.RecyclerListener() {
            @Override
            public void onReachedEnd() {
                events.add("end");
            }

            @Override
            public void onScrolled(int dx, int dy) {
            }

            @Override
            public void onItemVisible(int position, View view, CardData cardData) {
                // An ad card has no title, so optString yields "" and its entry reads "1 " with a
                // trailing space.
                events.add(position + " " + cardData.getJson().optString("title"));
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
        return list;
    }

    private static CardData news(String title) throws Exception {
        return new CardData("news", new JSONObject().put("title", title));
    }

    private RecyclerView layout(RecyclerModule list, float heightDp) {
        RecyclerView view = (RecyclerView) list.getView();
        // Width is exactly 320 px; the height is heightDp times the display density, cut to an
        // int, so 400 dp at density 1.0 is 400 px.
        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((int) (heightDp * density), View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 320, (int) (heightDp * density));
        return view;
    }

    private static String text(RecyclerView view, int position) {
        // findViewHolderForAdapterPosition returns null for a position that has no laid-out view,
        // so text() only works for cards on screen.
        ViewGroup card = (ViewGroup) view.findViewHolderForAdapterPosition(position).itemView;
        // Each card view is a group whose first child is the TextView built from the template's
        // text child.
        return ((TextView) card.getChildAt(0)).getText().toString();
    }

    @Test
    public void cardsComeFromTheTemplateOfTheirTypeWithValuesResolvedThenOneIsAppended() throws Exception {
        RecyclerModule list = list("{\"layoutType\":\"linear\"}");
        list.setItems(new ArrayList<>(Arrays.asList(news("Rain"),
                new CardData("ad", new JSONObject("{\"brand\":\"Acme\"}")), news("Sun"))));
        list.prepare();

        RecyclerView view = layout(list, 400);
        // 400 dp holds all three 60 dp cards, so each one gets a child view.
        assertEquals(3, view.getChildCount());
        assertEquals("Rain", text(view, 0));
        assertEquals("Ad: Acme", text(view, 1));
        assertEquals("Sun", text(view, 2));
        // The card height comes from "height":"60" in the template data, converted from dp to px.
        assertEquals((int) (60 * density), view.getChildAt(0).getHeight());
        // Each card is reported once, in position order, during the first layout.
        assertEquals(Arrays.asList("0 Rain", "1 ", "2 Sun"), events);

        // Registered after the first binding, so only the insertion from addItems below gets
        // recorded.
        view.getAdapter().registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                events.add("inserted " + positionStart + "+" + itemCount);
            }
        });
        list.addItems(Collections.singletonList(news("Snow")));
        // Appending to three cards is reported as an insertion at position 3 of one item, not as a
        // change to the whole data set.
        assertEquals("inserted 3+1", events.get(events.size() - 1));
        // A new layout pass is needed to create the view for the appended card.
        layout(list, 400);
        assertEquals(4, view.getChildCount());
        assertEquals("Snow", text(view, 3));
    }

    @Test
    public void scrollingDownToTheLastCardReportsTheEnd() throws Exception {
        RecyclerModule list = list("{\"layoutType\":\"linear\"}");
        list.addItems(Arrays.asList(news("a"), news("b"), news("c"), news("d")));
        list.prepare();
        // At 170 dp tall, only positions 0 and 1 are reported before any scrolling.
        RecyclerView view = layout(list, 170);
        assertEquals(Arrays.asList("0 a", "1 b"), events);

        // 400 dp is more than the content can scroll (4 cards of 60 dp in a 170 dp view), so the
        // view stops at the bottom with card d on screen.
        view.scrollBy(0, (int) (400 * density));
        // A short smooth scroll that is stopped at once puts the view through a scroll-state
        // change after it has reached the bottom; the end report must then be the last recorded
        // event.
        view.smoothScrollBy(0, 1);
        view.stopScroll();
        // Card a stays reported only once, even while it scrolls out of view.
        assertEquals(1, Collections.frequency(events, "0 a"));
        assertTrue(events.contains("3 d"));
        assertEquals("end", events.get(events.size() - 1));
    }

    @Test
    public void anUpdateWithAPayloadReachesTheBindListenerOnly() throws Exception {
        RecyclerModule list = list("{}");
        list.setItems(new ArrayList<>(Arrays.asList(news("Rain"), news("Sun"))));
        list.prepare();
        list.setBindListener((holder, position) -> events.add("bound " + position));
        RecyclerView view = layout(list, 400);
        // Clearing here keeps only what updateItem causes.
        events.clear();

        // A payload update for position 1 calls the bind listener for that position only. It
        // reports no new visibility and leaves the card's template text as it was.
        list.updateItem(1, "price");
        layout(list, 400);
        assertEquals(Arrays.asList("bound 1"), events);
        assertEquals("Sun", text(view, 1));
    }

    @Test
    public void gridOrNoLayoutTypeStillListsAndPrepareAgainAddsNoSecondSpacing() throws Exception {
        RecyclerModule list = list("{\"layoutType\":\"grid\"}");
        // Calling prepare twice must still leave exactly one item decoration.
        list.prepare();
        list.prepare();
        RecyclerView view = layout(list, 400);
        // Even with layoutType "grid", the layout manager must be an s.
        assertTrue(view.getLayoutManager() instanceof s);
        assertEquals(1, view.getItemDecorationCount());
        // No items were set, so nothing is laid out.
        assertEquals(0, view.getChildCount());
    }
}
