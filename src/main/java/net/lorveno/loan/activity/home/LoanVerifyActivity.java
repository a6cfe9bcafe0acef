/*
 * Runs the loan confirmation screen. On creation it binds the views, reads the stored token and,
 * unless an update is pending, asks TokenLoginUtil to log in with that token, passing in this
 * activity's handler. When the handler receives message 101, postInfo fetches the borrow details,
 * fills the amount, period and repayment fields, and keeps four fee strings for the question-mark
 * dialog. The agreement checkbox sets whether the borrow button is enabled. Pressing the button
 * posts a confirmation and opens MainActivity if the server reports success. Both network
 * callbacks hide the progress dialog before handling success, failure or error.
 */
package net.lorveno.loan.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.okhttp.Request;

import net.lorveno.loan.BuildConfig;
import net.lorveno.loan.MyApp;
import net.lorveno.loan.R;
import net.lorveno.loan.activity.MainActivity;
import net.lorveno.loan.bean.BorrowInfoBean;
import net.lorveno.loan.bean.UserDao;
import net.lorveno.loan.http.ApiClient;
import net.lorveno.loan.http.OkHttpClientManager;
import net.lorveno.loan.http.result.DataJsonResult;
import net.lorveno.loan.httpUtil.TokenLoginUtil;
import net.lorveno.loan.tips.DialogUtils;
import net.lorveno.loan.tips.ProgressDialog;
import net.lorveno.loan.tips.ToastUtils;
import net.lorveno.loan.utils.IntentUtils;
import net.lorveno.loan.utils.StatusBarUtils;

public class LoanVerifyActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate, and used by the callbacks and helper calls as their
     * Context.
     */
    Context context;

    private String token;
    /**
     * The four fee strings stay null until a successful getBorrowInfo response fills them, so the
     * fee dialog receives nulls if it is opened before then.
     */
    private String interestFee;
    private String serviceFee;
    private String accountManageFee;
    private String totalFee;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cb_agree_deal)
    CheckBox cbAgreeDeal;
    @BindView(R.id.tv_agreement_borrow)
    TextView tvAgreementBorrow;
    @BindView(R.id.btn_borrow)
    Button btnBorrow;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.yuan)
    TextView yuan;
    @BindView(R.id.iv_question_mark)
    ImageView ivQuestionMark;
    @BindView(R.id.tv_period)
    TextView tvPeriod;
    @BindView(R.id.tv_lendMoney)
    TextView tvLendMoney;
    @BindView(R.id.tv_repayAmount)
    TextView tvRepayAmount;
    @BindView(R.id.info_layout)
    LinearLayout infoLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_verify);
        context = this;
        // Binding must come after setContentView so the annotated views can be found, and before
        // initView, which writes to them.
        ButterKnife.bind(this);

        // initView runs first so that the token field is already set by the time the login flow
        // leads to postInfo.
        initView();
        initData();

        StatusBarUtils.setStatusBarWhite(this);
    }

    private void initData(){
        // When MyApp.isNeedUpdate is true the token login is skipped, so nothing in this class
        // requests the borrow details and the info fields keep their layout text.
        if(MyApp.isNeedUpdate == false){
            TokenLoginUtil.loginWithToken(context,handler);
        }
    }

    private void initView(){
        // Html.fromHtml colours the agreement title blue; with the app name "X" the link reads
        // 同意《X借款协议》.
        tvAgreementBorrow.setText(Html.fromHtml("同意<font color='#00A8FF'>《" + getResources().getString(R.string.app_name) + "借款协议》</font>"));
        tvTitle.setText("借款确认");
        // This cached token is used by postInfo and the agreement URL; postConfirmBorrow reads it
        // again at the time of the request.
        token = UserDao.getInstance(context).getToken();
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.cb_agree_deal, R.id.tv_agreement_borrow, R.id.iv_question_mark,R.id.btn_borrow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cb_agree_deal:
                // The checked state is read after the tap has already toggled it, so the button is
                // enabled only while the box is checked.
                if(cbAgreeDeal.isChecked() ){
                    btnBorrow.setEnabled(true);
                }else {
                    btnBorrow.setEnabled(false);
                }
                break;
            case R.id.tv_agreement_borrow:
                Log.e("token",BuildConfig.Apiurl + "logged/loanAgreement.html");
                IntentUtils.toWebViewActivity(context,"借款协议",BuildConfig.Apiurl + "logged/loanAgreement.html?token=" + token);
                break;
            case R.id.iv_question_mark:
                DialogUtils.getInstance(context).showNewKnowTipsDialog(interestFee,serviceFee,accountManageFee,totalFee);
                break;
            case R.id.btn_borrow:
                postConfirmBorrow();
                break;
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity, so
     * handleMessage runs on the UI thread; only what == 101 does anything.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            switch (msg.what) {
                case 101:
                    postInfo();
                    break;
                default:
                    break;
            }
        }
    };

    private void postInfo(){
        // The progress bar shown here is cancelled first in both onError and onResponse, so it
        // never stays up after a reply.
        ProgressDialog.showProgressBar(context,"请稍后...");
        ApiClient.getInstance().getBorrowInfo(token, new OkHttpClientManager.ResultCallback<DataJsonResult<BorrowInfoBean>>() {
            @Override
            public void onError(Request request, Exception e,String error) {
                ProgressDialog.cancelProgressBar();
                ToastUtils.showToast(context,"网络请求失败");
                Log.e("http_msg","确认借贷信息获取失败");
            }

            @Override
            public void onResponse(DataJsonResult<BorrowInfoBean> response) {
                ProgressDialog.cancelProgressBar();
                // Success is a string compare. Any other value, including null, leaves the view
                // unchanged and shows the server's message.
                if("true".equals(response.getSuccess())){
                    BorrowInfoBean infoBean = response.getData();
                    Log.e("http_msg",infoBean.toString());
                    // Each amount gets a unit suffix; for example, a money value of 1000 is shown
                    // as "1000元" and a period of 14 as "14天".
                    tvMoney.setText(infoBean.getMoney() + "元");
                    tvPeriod.setText(infoBean.getPeriod() + "天");
                    tvLendMoney.setText(infoBean.getLendMoney() + "元");
                    tvRepayAmount.setText(infoBean.getRepayAmount() + "元");
                    // String.valueOf turns each fee into text for the later call to
                    // showNewKnowTipsDialog.
                    interestFee = String.valueOf(infoBean.getInterestFee());
                    serviceFee = String.valueOf(infoBean.getServiceFee());
                    accountManageFee = String.valueOf(infoBean.getAccountManageFee());
                    totalFee = String.valueOf(infoBean.getTotalFee());
                    ivQuestionMark.setClickable(true);
                }else {
                    ToastUtils.showToast(context,response.getMsg());
                    Log.e("http_msg","确认借贷信息获取失败");
                }
            }
        });
    }

    private void postConfirmBorrow(){
        ProgressDialog.showProgressBar(context,"请稍后...");
        // This local token shadows the field and is read fresh from UserDao for this request.
        final String token = UserDao.getInstance(context).getToken();
        ApiClient.getInstance().confirmBorrow(token, new OkHttpClientManager.ResultCallback<DataJsonResult<String>>() {
            @Override
            public void onError(Request request, Exception e,String error) {
                ProgressDialog.cancelProgressBar();
                ToastUtils.showToast(context,"网络请求失败");
                Log.e("http_msg","确认借贷确认失败");
            }

            @Override
            public void onResponse(DataJsonResult<String> response) {
                ProgressDialog.cancelProgressBar();
                if("true".equals(response.getSuccess())){
                    // This activity is not finished here, so it remains on the back stack beneath
                    // MainActivity.
                    startActivity(new Intent(LoanVerifyActivity.this,MainActivity.class));
                }else {
                    ToastUtils.showToast(context,response.getMsg());
                    Log.e("http_msg","确认借贷确认失败");
                }
            }
        });
    }
}
