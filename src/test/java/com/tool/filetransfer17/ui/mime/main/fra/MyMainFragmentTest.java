/*
 * Hosts the mine tab fragment in a bare activity and checks each row. A tap that starts a page is
 * followed by building that page from the recorded intent, while cache clearing, the ads switch
 * and the avatar are checked in place. Each call to mine makes a new host and fragment, which
 * shows that switch state and gender are read back from storage when the view is made again. The
 * last test reaches the tab through MainActivity's bottom bar instead.
 */
package com.tool.filetransfer17.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.common.App;
import com.tool.filetransfer17.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {

    /**
     * Set by each call to mine; open reads the started intent from it.
     */
    private AppCompatActivity host;

    /**
     * commitNow attaches the fragment at once, so its view exists when requireView is called.
     */
    private View mine() {
        host = Robolectric.setupActivity(AppCompatActivity.class);
        MyMainFragment fragment = MyMainFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    /** Taps the row and starts the page it asks for, with its intent. */
    private Activity open(int rowId) {
        mine().findViewById(rowId).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        try {
            // Robolectric only records the start, so the page is built from that intent; an
            // unknown class becomes an AssertionError that fails the test.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void feedbackHandsTheTextToASendIntent() {
        Activity page = open(R.id.ll_mine_message);
        assertEquals("意见反馈", text(page, R.id.tv_title));
        page.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // With empty text nothing is started, so no intent is recorded.
        assertNull(shadowOf(page).getNextStartedActivity());

        ((EditText) page.findViewById(R.id.et_content)).setText(" 传输太慢 ");
        page.findViewById(R.id.btn_submit).performClick();
        // The recorded start carries the send intent under EXTRA_INTENT, the way a chooser wraps
        // its target, and the text arrives trimmed.
        Intent send = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("传输太慢", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aboutShowsNameAndVersion() {
        Activity page = open(R.id.ll_mine_about_us);
        assertEquals("文件传输", text(page, R.id.tv_app_name));
        assertEquals("版本号：V1.0", text(page, R.id.tv_version));
        page.findViewById(R.id.iv_title_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void agreementShowsTheCallersNames() {
        Activity page = open(R.id.ll_mine_tiaokuan);
        assertEquals("用户协议", text(page, R.id.tv_title));
        assertTrue(text(page, R.id.tv_content).startsWith("欢迎使用adguored助手！本协议是您与示例软件工作室之间"));
        // The agreement is shown as inline text, so the web view stays GONE; the privacy page in
        // the last test loads a URL instead.
        assertEquals(View.GONE, page.findViewById(R.id.web_view).getVisibility());
    }

    /**
     * Makes the folder, then writes 1500 zero bytes into a new file in it.
     */
    private static File fill(File dir, String name) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[1500]);
        }
        return file;
    }

    @Test
    public void clearCacheAsksAndClearsOnlyOnConfirm() throws IOException {
        Activity app = Robolectric.setupActivity(AppCompatActivity.class);
        File inner = fill(app.getCacheDir(), "a.tmp");
        File outer = fill(new File(app.getExternalCacheDir(), "thumbs"), "b.tmp");
        View mine = mine();
        TextView label = mine.findViewById(R.id.tv_cache);
        // Two 1500-byte files make 3000 bytes, which shows as "2KB": whole kilobytes rounded down,
        // since 3000 / 1024 ≈ 2.9.
        assertEquals("2KB", label.getText().toString());

        mine.findViewById(R.id.ll_mine_clear).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否清除缓存", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        // Cancel closes the dialog without touching either cache folder or the label.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(inner.exists() && outer.exists());
        assertEquals("2KB", label.getText().toString());

        mine.findViewById(R.id.ll_mine_clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // Confirm removes the files and the thumbs folder itself, and the label falls to "0KB".
        assertFalse(inner.exists() || outer.exists() || outer.getParentFile().exists());
        assertEquals("0KB", label.getText().toString());
        assertEquals("已清除缓存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adsSwitchKeepsItsStateWhenMadeAgain() {
        // The switch starts on. After one tap, a new fragment reads it back as off, so the state
        // is stored, not held in the view.
        CompoundButton ads = mine().findViewById(R.id.st_gxh);
        assertTrue(ads.isChecked());
        ads.performClick();
        assertFalse(((CompoundButton) mine().findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void avatarFollowsSavedGender() {
        View mine = mine();
        ImageView avatar = mine.findViewById(R.id.iv_mine);
        // With no saved gender the woman avatar shows; saving gender true before the view is made
        // again gives the man avatar.
        assertEquals(R.mipmap.ic_avatar_woman, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        SPUtils.getInstance().put("gender", true);
        assertEquals(R.mipmap.ic_avatar_man, shadowOf(((ImageView) mine().findViewById(R.id.iv_mine)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void mainScreensMineTabOpensThePrivacyPolicyAndBackCloses() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View mine = null;
        // The mine fragment is found by type among the attached fragments, after the tab click has
        // been idled through.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyMainFragment) {
                mine = fragment.requireView();
            }
        }
        mine.findViewById(R.id.ll_mine_yinsi).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
        assertEquals("隐私政策", text(page, R.id.tv_title));
        WebView web = page.findViewById(R.id.web_view);
        // The loaded URL is the privacy URL with the channel added as a query parameter.
        assertEquals(App.privacyUrl + "?channel=" + App.channel, shadowOf(web).getLastLoadedUrl());
        // The URL points into the app's assets, so removing the asset prefix gives a path that
        // must open; read returns -1 on an empty file, so the asset needs content.
        assertTrue(page.getAssets().open(App.privacyUrl.substring("file:///android_asset/".length())).read() > 0);
        // The back button on the mine tab finishes the whole main activity.
        mine.findViewById(R.id.iv_back).performClick();
        assertTrue(main.isFinishing());
    }
}
