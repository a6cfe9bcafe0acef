/*
 * Starts MainActivity under Robolectric against ApiServerRule's mock server and checks the home
 * screen it hosts. The tests cover binding and unbinding of its views, the offer text and fee
 * dialog, the borrow button, and both failure layouts with their retry. Answers are queued before
 * start in request order, and tests wait on the main looper for the views to change.
 */
package net.lorveno.loan.fragment;

import static net.lorveno.loan.ApiServerRule.LOGIN_OK;
import static net.lorveno.loan.ApiServerRule.OFFER;
import static net.lorveno.loan.ApiServerRule.await;
import static net.lorveno.loan.ApiServerRule.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import net.lorveno.loan.ApiServerRule;
import net.lorveno.loan.R;
import net.lorveno.loan.activity.MainActivity;
import net.lorveno.loan.activity.home.LoanVerifyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Rule
    public final ApiServerRule api = new ApiServerRule();

    /**
     * Kept so a test can drive the activity lifecycle to its end.
     */
    private ActivityController<MainActivity> controller;

    private HomeFragment start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // MainActivity adds the fragment to android.R.id.content, so it is found there.
        return (HomeFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private HomeFragment startLoaded() throws Exception {
        api.enqueue(LOGIN_OK, OFFER);
        final HomeFragment home = start();
        // Set within the same main-thread call that fills the whole offer, so once it has text the
        // fee fields are set too.
        await(() -> home.tvZonglixi.length() > 0);
        return home;
    }

    @Test
    public void theLauncherBindsTheHomeScreenAndUnbindsItWhenDestroyed() throws Exception {
        HomeFragment home = startLoaded();
        assertSame(home.getView().findViewById(R.id.btn_borrow), home.btnBorrow);
        // Destroying the activity runs onDestroyView, which unbinds.
        controller.pause().stop().destroy();
        assertNull(home.btnBorrow);
        try {
            // A second unbind must fail, showing the first one happened.
            home.unbinder.unbind();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Bindings already cleared.", e.getMessage());
        }
    }

    @Test
    public void showsTheOfferAndTheQuestionMarkShowsItsFees() throws Exception {
        HomeFragment home = startLoaded();
        // The wheel's only item is OFFER's money.
        assertEquals("1000", home.wheelBorrowMoney.getAdapter().getItem(0));
        assertEquals("借款期限14天", home.tvDaysTitle.getText().toString());
        assertEquals("实际到账820元", home.tvShijidaozhang.getText().toString());
        assertEquals("服务费100元", home.tvShenxunfei.getText().toString());
        assertEquals("账户管理费80元", home.tvGuanlifei.getText().toString());
        assertEquals("利息20元", home.tvZonglixi.getText().toString());
        // The dialog uses the fees kept from the same offer.
        click(home.ivQuestionMark);
        assertEquals("利息：20元\n服务费：100元\n账户管理费：80元\n总费用：200元",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void borrowOpensTheLoanConfirmation() throws Exception {
        HomeFragment home = startLoaded();
        click(home.btnBorrow);
        assertEquals(LoanVerifyActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedLoadShowsTheErrorLayoutAndATapLoadsAgain() throws Exception {
        // A refused login; TokenLoginUtil sends 102.
        api.enqueue("{\"success\":\"false\",\"msg\":\"登录已失效\"}");
        final HomeFragment home = start();
        await(() -> home.requestErrorLayout.getVisibility() == View.VISIBLE);
        // Queued after the failure so the retry finds a login and an offer.
        api.enqueue(LOGIN_OK, OFFER);
        click(home.requestErrorLayout);
        await(() -> home.tvZonglixi.length() > 0);
        // A success hides the error layout again.
        assertEquals(View.GONE, home.requestErrorLayout.getVisibility());
    }

    @Test
    public void aServerOutOfReachShowsTheNoNetworkLayout() throws Exception {
        // With the server down the connection fails, the login reports 103 and the no-network
        // layout shows.
        api.server.shutdown();
        final HomeFragment home = start();
        await(() -> home.withoutNetLayout.getVisibility() == View.VISIBLE);
    }
}
