package net.lorveno.loan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;

import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's API server in tests: a MockWebServer on the port of the apiurl property, with the user
 * signed in as "t1".
 */
public class ApiServerRule extends ExternalResource {

    public static final String LOGIN_OK = "{\"success\":\"true\"}";
    public static final String OFFER = "{\"success\":\"true\",\"data\":{\"money\":\"1000\",\"period\":\"14\","
            + "\"lendMoney\":\"820\",\"repayAmount\":\"1020\",\"interestFee\":\"20\",\"serviceFee\":\"100\","
            + "\"accountManageFee\":\"80\",\"totalFee\":\"200\"}}";

    public MockWebServer server = new MockWebServer();

    @Override
    protected void before() throws Throwable {
        MyApp.isNeedUpdate = false;
        setToken("t1");
        server.start(HttpUrl.parse(System.getProperty("apiurl")).port());
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (Exception ignored) {
        }
    }

    public void setToken(String token) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit().putString("token", token).commit();
    }

    public void enqueue(String... answers) {
        for (String answer : answers) {
            server.enqueue(new MockResponse().setBody(answer));
        }
    }

    /** Runs the main looper, where the answers arrive, until done holds: five seconds at most. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Clicks, then lets ButterKnife's debouncing take the next click again. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
