/*
 * Checks the three rows of the about screen under Robolectric; no server is needed, so
 * ApiServerRule is not used.
 */
package net.lorveno.loan.activity.mine;

import static net.lorveno.loan.ApiServerRule.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;

import net.lorveno.loan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    /**
     * JUnit makes a fresh test instance per test, so each test gets its own started activity.
     */
    private final AboutUsActivity activity = Robolectric.setupActivity(AboutUsActivity.class);

    @Test
    public void theQqRowShowsTheServiceQq() {
        click(activity.serviceQqLayout);
        // The dialog text must equal the service_qq string resource.
        assertEquals(activity.getString(R.string.service_qq),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void theWechatRowCopiesTheAccountName() {
        click(activity.wechatLayout);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The account name is copied to the clipboard and a toast says so.
        assertEquals("挖金笔记", clipboard.getText().toString());
        assertEquals("已复制微信公众号到剪切板，快到微信搜索关注吧", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBackArrowClosesTheScreen() {
        // The back arrow only has to finish the activity.
        click(activity.ivBack);
        assertTrue(activity.isFinishing());
    }
}
