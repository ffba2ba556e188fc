package com.brarefen.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.FraMainTwoBinding;
import com.tool.filetransfer17.databinding.FraMainTwoBindingImpl;
import com.tool.filetransfer17.ui.tools.ScreenDetectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseClassesTest {

    /**
     * ScreenDetectionActivity binds its layout through the base: initView fills the rings, and the
     * clicks of the binding's variable, the title bar's included, reach onClickCallback.
     */
    @Test
    public void activityBindsItsLayoutThenRoutesClicks() {
        ScreenDetectionActivity activity = Robolectric.buildActivity(ScreenDetectionActivity.class).setup().get();
        assertEquals(4, ((android.view.ViewGroup) activity.findViewById(R.id.ll_content)).getChildCount());

        activity.findViewById(R.id.tv_start).performClick();
        View bg = activity.findViewById(R.id.v_bg);
        assertEquals(View.VISIBLE, bg.getVisibility());
        assertEquals(0xff000000, ((ColorDrawable) bg.getBackground()).getColor());
        assertEquals("点击屏幕切换颜色", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.iv_title_back).performClick();
        assertTrue(activity.isFinishing());
    }

    public static class TwoFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {
        final List<String> calls = new ArrayList<>();

        @Override
        public int onSetLayoutId() {
            return R.layout.fra_main_two;
        }

        @Override
        public void initView() {
            calls.add("initView");
        }

        @Override
        public void bindEvent() {
            calls.add("bindEvent");
            binding.setOnClickListener(this::onClickCallback);
        }

        @Override
        public void onClickCallback(View view) {
            skipAct(ScreenDetectionActivity.class);
        }
    }

    @Test
    public void fragmentBindsItsLayoutThenRoutesClicks() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        TwoFragment fragment = new TwoFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals(Arrays.asList("initView", "bindEvent"), fragment.calls);
        assertEquals(FraMainTwoBindingImpl.class, fragment.binding.getClass());
        assertSame(activity, fragment.mContext);
        fragment.binding.iv03.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScreenDetectionActivity.class.getName(), started.getComponent().getClassName());
    }

    static class NameAdapter extends BaseRecylerAdapter<String> {
        NameAdapter(AppCompatActivity context) {
            super(context, null, R.layout.item_zip_list);
        }

        @Override
        public void convert(MyRecylerViewHolder helper, int position) {
            helper.setText(R.id.tv_name, mDatas.get(position));
        }
    }

    @Test
    public void adapterBindsRowsAndPassesRowTaps() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        NameAdapter adapter = new NameAdapter(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.addAllAndClear(Arrays.asList("a.zip", "b.zip"));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("b.zip", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        List<Object> taps = new ArrayList<>();
        adapter.setOnItemClickLitener((view, position, item) -> taps.addAll(Arrays.asList(view, position, item)));
        row.performClick();
        assertEquals(Arrays.asList(row, 1, "b.zip"), taps);
    }
}
