/*
 * Drives the loan confirmation screen under Robolectric against the mock API server of
 * ApiServerRule. Each test queues answers in the order the screen requests them and starts the
 * activity. It then runs the main looper until the expected view or toast appears and checks the
 * requests the server recorded and the screen's state. Together they pin down the token login
 * before the offer, the failure and refusal paths, the agreement box, the links and the borrow
 * confirmation.
 */
package net.lorveno.loan.activity.home;

import static net.lorveno.loan.ApiServerRule.LOGIN_OK;
import static net.lorveno.loan.ApiServerRule.OFFER;
import static net.lorveno.loan.ApiServerRule.await;
import static net.lorveno.loan.ApiServerRule.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.squareup.okhttp.mockwebserver.RecordedRequest;

import net.lorveno.loan.ApiServerRule;
import net.lorveno.loan.BuildConfig;
import net.lorveno.loan.MyApp;
import net.lorveno.loan.R;
import net.lorveno.loan.activity.MainActivity;
import net.lorveno.loan.activity.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoanVerifyActivityTest {

    /**
     * Starts the mock server and stores token t1 before each test, and resets the pending-update
     * flag.
     */
    @Rule
    public final ApiServerRule api = new ApiServerRule();

    private LoanVerifyActivity openLoaded() throws Exception {
        // Two answers, because the login comes before the offer request.
        api.enqueue(LOGIN_OK, OFFER);
        final LoanVerifyActivity activity = Robolectric.setupActivity(LoanVerifyActivity.class);
        // Repay amount text is the sign the offer has been shown.
        await(() -> activity.tvRepayAmount.length() > 0);
        return activity;
    }

    @Test
    public void opensWithTheOfferAfterTheTokenLogin() throws Exception {
        LoanVerifyActivity activity = openLoaded();
        // takeRequest returns requests in arrival order, so the first is the login.
        assertEquals("/user/tokenLogin", api.server.takeRequest().getPath());
        RecordedRequest info = api.server.takeRequest();
        assertEquals("/logged/borrowInfo", info.getPath());
        assertEquals("token=t1", info.getBody().readUtf8());
        // OFFER's money "1000" appears with 元 appended.
        assertEquals("1000元", activity.tvMoney.getText().toString());
        assertEquals("14天", activity.tvPeriod.getText().toString());
        assertEquals("820元", activity.tvLendMoney.getText().toString());
        assertEquals("1020元", activity.tvRepayAmount.getText().toString());
    }

    @Test
    public void anAnswerThatFailsShowsTheNetworkToast() throws Exception {
        // "<html>" is no JSON, so parsing fails and the offer call ends in its error path.
        api.enqueue(LOGIN_OK, "<html>");
        LoanVerifyActivity activity = Robolectric.setupActivity(LoanVerifyActivity.class);
        await(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        // No offer field was filled.
        assertEquals("", activity.tvMoney.getText().toString());
    }

    @Test
    public void aRefusedTokenShowsItsMessageAndLoadsNothing() throws Exception {
        api.enqueue("{\"success\":\"false\",\"msg\":\"登录已失效\"}");
        Robolectric.setupActivity(LoanVerifyActivity.class);
        await(() -> "登录已失效".equals(ShadowToast.getTextOfLatestToast()));
        // Only the login reached the server; the offer was never requested.
        assertEquals(1, api.server.getRequestCount());
    }

    @Test
    public void aPendingUpdateLoadsNothing() throws Exception {
        MyApp.isNeedUpdate = true;
        Robolectric.setupActivity(LoanVerifyActivity.class);
        // Gives any request time to reach the server before counting.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, api.server.getRequestCount());
    }

    @Test
    public void theAgreementBoxEnablesAndDisablesBorrowing() throws Exception {
        LoanVerifyActivity activity = openLoaded();
        assertFalse(activity.btnBorrow.isEnabled());
        click(activity.cbAgreeDeal);
        assertTrue(activity.btnBorrow.isEnabled());
        click(activity.cbAgreeDeal);
        assertFalse(activity.btnBorrow.isEnabled());
    }

    @Test
    public void theAgreementLinkOpensTheAgreementPage() throws Exception {
        LoanVerifyActivity activity = openLoaded();
        click(activity.tvAgreementBorrow);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The agreement address carries the stored token as a query parameter.
        String url = BuildConfig.Apiurl + "logged/loanAgreement.html?token=t1";
        assertEquals(url, intent.getStringExtra("url"));
        // Feeding the started intent to a real WebViewActivity checks that the title and url
        // extras are read as sent.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("借款协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void theQuestionMarkShowsTheFourFees() throws Exception {
        click(openLoaded().ivQuestionMark);
        assertEquals("利息：20元\n服务费：100元\n账户管理费：80元\n总费用：200元",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void borrowingConfirmsWithTheStoredTokenAndOpensTheHomeScreen() throws Exception {
        LoanVerifyActivity activity = openLoaded();
        // Changing the token after loading shows that the confirmation uses the token stored at
        // borrow time.
        api.setToken("t2");
        // Only a success flag is needed for the confirm answer.
        api.enqueue(LOGIN_OK);
        click(activity.cbAgreeDeal);
        click(activity.btnBorrow);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Skips the login and offer requests of the first load.
        api.server.takeRequest();
        api.server.takeRequest();
        RecordedRequest confirm = api.server.takeRequest();
        assertEquals("/logged/confirmBorrow", confirm.getPath());
        assertEquals("token=t2", confirm.getBody().readUtf8());
    }

    @Test
    public void theBackArrowClosesTheScreen() throws Exception {
        LoanVerifyActivity activity = openLoaded();
        click(activity.ivBack);
        assertTrue(activity.isFinishing());
    }
}
