/*
 * Loads the loan offer in two steps and shows it. First comes the token login, whose result
 * returns to the fragment's handler as a message; then, only when that passed, the offer request
 * fills the text views and keeps the four fees for the question-mark dialog. Pull-to-refresh and
 * taps on either failure layout start the same chain again from the login. Each ending, success or
 * failure, goes through showLoadResult, which stops the refresh indicator and picks which failure
 * layout, if any, is visible.
 */
package net.lorveno.loan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.okhttp.Request;

import net.lorveno.loan.R;
import net.lorveno.loan.activity.home.LoanVerifyActivity;
import net.lorveno.loan.bean.BorrowInfoBean;
import net.lorveno.loan.bean.UserDao;
import net.lorveno.loan.http.ApiClient;
import net.lorveno.loan.http.OkHttpClientManager;
import net.lorveno.loan.http.result.DataJsonResult;
import net.lorveno.loan.httpUtil.TokenLoginUtil;
import net.lorveno.loan.tips.DialogUtils;
import net.lorveno.loan.view.CycleWheelView;

/**
 * Home screen: the loan offer, loaded through the token login, and the way to borrow it.
 * HomeFragment_ViewBinding binds its views and sends their clicks to onViewClicked.
 */
public class HomeFragment extends Fragment {

    Button btnRepeyment;
    TextView tvShenxunfei;
    TextView tvZonglixi;
    TextView tvGuanlifei;
    TextView tvShijidaozhang;
    TextView ivTicket;
    LinearLayout llTicket;
    Button btnBorrow;
    TextView tvRepaymentDay;
    TextView tvRepayCountdownDay;
    TextView tvRepayCountdownHour;
    TextView tvRepayCountdownMinute;
    TextView tvRepayCountdownSecond;
    TextView tvRepaymentTime;
    TextView tvRepaymentMoney;
    LinearLayout llHomeTitleRepayment;
    LinearLayout repaymentInfoTitle;
    CycleWheelView wheelBorrowMoney;
    RelativeLayout llHomeTitleBorrow;
    RelativeLayout llHomeTitle;
    SwipeRefreshLayout swipRefreshLayout;
    ImageView ivQuestionMark;
    ImageView ivRepayNormalGift;
    TextView tvCouponAmount;
    TextView tvRepayCouponAmount;
    TextView tvDaysTitle;
    LinearLayout newUserLayout;
    ImageView ivLoseEfficacy;
    ImageView ivRepayQuestionMark;
    LinearLayout repaymentInfoLayout;
    LinearLayout withoutNetLayout;
    LinearLayout requestErrorLayout;
    TextView yuan;
    LinearLayout textLayout;
    RelativeLayout titleBgLayout;
    LinearLayout llHomeBottomBorrow;
    LinearLayout timeLayout;
    RelativeLayout waitLayout;
    TextView tvWaitTitle;
    TextView tvWaitTime;
    TextView tvWaitContent;
    TextView tvCompleteTitle;
    TextView tvCompleteTime;
    TextView tvCompleteContent;

    /**
     * Kept so onDestroyView can clear the bindings; afterwards the bound view fields are null.
     */
    Unbinder unbinder;

    /**
     * Fees of the last offer that loaded, read by the question-mark dialog; null until one loads.
     */
    private String interestFee;
    private String serviceFee;
    private String accountManageFee;
    private String totalFee;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding comes first: it fills swipRefreshLayout and the other view fields used below.
        unbinder = ButterKnife.bind(this, view);
        swipRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // Runs on each view creation, so a recreated view loads afresh.
        loadData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields, which is how late answers reaching postInfo and showLoadResult
        // learn the view is gone.
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_borrow:
                startActivity(new Intent(getActivity(), LoanVerifyActivity.class));
                break;
            // Both question marks show the same fee dialog.
            case R.id.iv_question_mark:
            case R.id.iv_repay_question_mark:
                DialogUtils.getInstance(getActivity()).showNewKnowTipsDialog(interestFee,serviceFee,accountManageFee,totalFee);
                break;
            case R.id.without_net_layout:
            // Either failure layout retries from the token login.
            case R.id.request_error_layout:
                loadData();
                break;
        }
    }

    private void loadData(){
        // The answer arrives as a message to handler, on the looper of the thread that created the
        // fragment.
        TokenLoginUtil.loginWithToken(getActivity(),handler);
    }

    /**
     * Gets the token login's answer: 101 passed, 102 refused, 103 failed.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            // Any other message is ignored.
            switch (msg.what) {
                case 101:
                    // Only a passed login leads to the offer request.
                    postInfo();
                    break;
                case 102:
                    // Refused: TokenLoginUtil has already toasted the server's message.
                    showLoadResult(requestErrorLayout);
                    break;
                case 103:
                    showLoadResult(withoutNetLayout);
                    break;
            }
        }
    };

    private void postInfo(){
        // The token is read again here rather than kept from the login.
        ApiClient.getInstance().getBorrowInfo(UserDao.getInstance(getActivity()).getToken(), new OkHttpClientManager.ResultCallback<DataJsonResult<BorrowInfoBean>>() {
            @Override
            public void onError(Request request, Exception e, String error) {
                // A transport, HTTP or parse failure counts as no network, unlike an answer whose
                // success is not "true", which shows the request-error layout.
                showLoadResult(withoutNetLayout);
            }

            @Override
            public void onResponse(DataJsonResult<BorrowInfoBean> response) {
                // After unbind the views are null: the answer then goes where a failure goes.
                if(swipRefreshLayout != null && "true".equals(response.getSuccess())){
                    BorrowInfoBean infoBean = response.getData();
                    // The wheel gets a single entry, the offered amount, e.g. "1000".
                    wheelBorrowMoney.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new String[]{infoBean.getMoney()}));
                    yuan.setText("元");
                    // With period "14" this reads "借款期限14天".
                    tvDaysTitle.setText("借款期限" + infoBean.getPeriod() + "天");
                    tvShijidaozhang.setText("实际到账" + infoBean.getLendMoney() + "元");
                    tvShenxunfei.setText("服务费" + infoBean.getServiceFee() + "元");
                    tvGuanlifei.setText("账户管理费" + infoBean.getAccountManageFee() + "元");
                    tvZonglixi.setText("利息" + infoBean.getInterestFee() + "元");
                    interestFee = infoBean.getInterestFee();
                    serviceFee = infoBean.getServiceFee();
                    accountManageFee = infoBean.getAccountManageFee();
                    // totalFee appears in no text view, only in the dialog.
                    totalFee = infoBean.getTotalFee();
                    // null hides both failure layouts.
                    showLoadResult(null);
                }else {
                    showLoadResult(requestErrorLayout);
                }
            }
        });
    }

    /**
     * Stops the refresh indicator and shows the given failure layout, or neither after a success.
     * Does nothing once the view is gone.
     */
    private void showLoadResult(View failureLayout){
        if(swipRefreshLayout == null){
            return;
        }
        swipRefreshLayout.setRefreshing(false);
        // Compared by identity: passing withoutNetLayout shows it and hides requestErrorLayout,
        // and null matches neither, hiding both.
        withoutNetLayout.setVisibility(failureLayout == withoutNetLayout ? View.VISIBLE : View.GONE);
        requestErrorLayout.setVisibility(failureLayout == requestErrorLayout ? View.VISIBLE : View.GONE);
    }
}
