/*
 * Wires the views of a home screen layout into the fields of a HomeFragment and routes clicks on
 * eight of those views to its single onViewClicked method. The constructor looks up each view by
 * resource id inside the given root view, casts it to the field's declared type and stores it on
 * the target. For each clickable view, it also keeps the view in a private field so the listener
 * can be detached later. unbind reverses all of this: it clears every target field, removes every
 * listener, then drops the target, and it may run only once per instance.
 */
package net.lorveno.loan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lorveno.loan.R;
import net.lorveno.loan.view.CycleWheelView;

/**
 * Implements ButterKnife's Unbinder so the owner can hold this object and release every binding
 * with one unbind call when the fragment's views go away.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null value is how unbind detects
   * that bindings were already cleared.
   */
  protected T target;

  /**
   * Each of these eight fields holds one clickable view so unbind can remove its listener after
   * the target's own fields have been nulled.
   */
  private View view2131755474;

  private View view2131755445;

  private View view2131755190;

  private View view2131755189;

  private View view2131755461;

  private View view2131755311;

  private View view2131755312;

  private View view2131755309;

  /**
   * Must run on the main thread because it reads views and attaches listeners; source is the root
   * view that contains every id used below.
   */
  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as scratch for every view that needs both a field and a click listener.
    View view;
    // findRequiredView throws IllegalStateException if the id is absent from source; the
    // description string is what that error message names.
    view = Utils.findRequiredView(source, R.id.btn_repeyment, "field 'btnRepeyment' and method 'onViewClicked'");
    // castView throws if the found view is not a Button, so a layout change to another widget type
    // fails here rather than at first use.
    target.btnRepeyment = Utils.castView(view, R.id.btn_repeyment, "field 'btnRepeyment'", Button.class);
    view2131755474 = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled and re-enabled on the main thread, which keeps a double tap from firing
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same target method with the clicked view, so onViewClicked
        // must tell the views apart from that argument.
        target.onViewClicked(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which does the lookup and the type
    // check in one step and keeps no local reference.
    target.tvShenxunfei = Utils.findRequiredViewAsType(source, R.id.tv_shenxunfei, "field 'tvShenxunfei'", TextView.class);
    target.tvZonglixi = Utils.findRequiredViewAsType(source, R.id.tv_zonglixi, "field 'tvZonglixi'", TextView.class);
    target.tvGuanlifei = Utils.findRequiredViewAsType(source, R.id.tv_guanlifei, "field 'tvGuanlifei'", TextView.class);
    target.tvShijidaozhang = Utils.findRequiredViewAsType(source, R.id.tv_shijidaozhang, "field 'tvShijidaozhang'", TextView.class);
    target.ivTicket = Utils.findRequiredViewAsType(source, R.id.iv_ticket, "field 'ivTicket'", TextView.class);
    // A layout container can take clicks too; here the whole ticket row forwards to onViewClicked
    // the same way as the buttons.
    view = Utils.findRequiredView(source, R.id.ll_ticket, "field 'llTicket' and method 'onViewClicked'");
    target.llTicket = Utils.castView(view, R.id.ll_ticket, "field 'llTicket'", LinearLayout.class);
    view2131755445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_borrow, "field 'btnBorrow' and method 'onViewClicked'");
    target.btnBorrow = Utils.castView(view, R.id.btn_borrow, "field 'btnBorrow'", Button.class);
    view2131755190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRepaymentDay = Utils.findRequiredViewAsType(source, R.id.tv_repayment_day, "field 'tvRepaymentDay'", TextView.class);
    target.tvRepayCountdownDay = Utils.findRequiredViewAsType(source, R.id.tv_repay_countdown_day, "field 'tvRepayCountdownDay'", TextView.class);
    target.tvRepayCountdownHour = Utils.findRequiredViewAsType(source, R.id.tv_repay_countdown_hour, "field 'tvRepayCountdownHour'", TextView.class);
    target.tvRepayCountdownMinute = Utils.findRequiredViewAsType(source, R.id.tv_repay_countdown_minute, "field 'tvRepayCountdownMinute'", TextView.class);
    target.tvRepayCountdownSecond = Utils.findRequiredViewAsType(source, R.id.tv_repay_countdown_second, "field 'tvRepayCountdownSecond'", TextView.class);
    target.tvRepaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_repayment_time, "field 'tvRepaymentTime'", TextView.class);
    target.tvRepaymentMoney = Utils.findRequiredViewAsType(source, R.id.tv_repayment_money, "field 'tvRepaymentMoney'", TextView.class);
    target.llHomeTitleRepayment = Utils.findRequiredViewAsType(source, R.id.ll_home_title_repayment, "field 'llHomeTitleRepayment'", LinearLayout.class);
    target.repaymentInfoTitle = Utils.findRequiredViewAsType(source, R.id.repayment_info_title, "field 'repaymentInfoTitle'", LinearLayout.class);
    // The field type is the project's CycleWheelView, so the layout must declare that exact class
    // for this id or the cast check fails.
    target.wheelBorrowMoney = Utils.findRequiredViewAsType(source, R.id.wheel_borrow_money, "field 'wheelBorrowMoney'", CycleWheelView.class);
    target.llHomeTitleBorrow = Utils.findRequiredViewAsType(source, R.id.ll_home_title_borrow, "field 'llHomeTitleBorrow'", RelativeLayout.class);
    target.llHomeTitle = Utils.findRequiredViewAsType(source, R.id.ll_home_title, "field 'llHomeTitle'", RelativeLayout.class);
    // Stored only as a field; any refresh listener on it has to be attached by the fragment
    // itself, since this binding adds none.
    target.swipRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swip_refresh_layout, "field 'swipRefreshLayout'", SwipeRefreshLayout.class);
    // The question mark image is bound with the same lookup, cast and debounced click forwarding
    // as the buttons above.
    view = Utils.findRequiredView(source, R.id.iv_question_mark, "field 'ivQuestionMark' and method 'onViewClicked'");
    target.ivQuestionMark = Utils.castView(view, R.id.iv_question_mark, "field 'ivQuestionMark'", ImageView.class);
    view2131755189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRepayNormalGift = Utils.findRequiredViewAsType(source, R.id.iv_repay_normal_gift, "field 'ivRepayNormalGift'", ImageView.class);
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
    target.tvRepayCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_repay_coupon_amount, "field 'tvRepayCouponAmount'", TextView.class);
    target.tvDaysTitle = Utils.findRequiredViewAsType(source, R.id.tv_days_title, "field 'tvDaysTitle'", TextView.class);
    target.newUserLayout = Utils.findRequiredViewAsType(source, R.id.new_user_layout, "field 'newUserLayout'", LinearLayout.class);
    target.ivLoseEfficacy = Utils.findRequiredViewAsType(source, R.id.iv_lose_efficacy, "field 'ivLoseEfficacy'", ImageView.class);
    // The repayment question mark is a second ImageView that also forwards clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_repay_question_mark, "field 'ivRepayQuestionMark' and method 'onViewClicked'");
    target.ivRepayQuestionMark = Utils.castView(view, R.id.iv_repay_question_mark, "field 'ivRepayQuestionMark'", ImageView.class);
    view2131755461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.repaymentInfoLayout = Utils.findRequiredViewAsType(source, R.id.repayment_info_layout, "field 'repaymentInfoLayout'", LinearLayout.class);
    // Both the no-network layout and the request error layout below are clickable, so a tap on
    // either screen reaches onViewClicked with that layout as the view.
    view = Utils.findRequiredView(source, R.id.without_net_layout, "field 'withoutNetLayout' and method 'onViewClicked'");
    target.withoutNetLayout = Utils.castView(view, R.id.without_net_layout, "field 'withoutNetLayout'", LinearLayout.class);
    view2131755311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the no-network layout: field, saved reference, then a debounced listener.
    view = Utils.findRequiredView(source, R.id.request_error_layout, "field 'requestErrorLayout' and method 'onViewClicked'");
    target.requestErrorLayout = Utils.castView(view, R.id.request_error_layout, "field 'requestErrorLayout'", LinearLayout.class);
    view2131755312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yuan = Utils.findRequiredViewAsType(source, R.id.yuan, "field 'yuan'", TextView.class);
    target.textLayout = Utils.findRequiredViewAsType(source, R.id.text_layout, "field 'textLayout'", LinearLayout.class);
    // The title background layout is the last clickable view; its saved reference is the eighth
    // one that unbind clears.
    view = Utils.findRequiredView(source, R.id.title_bg_layout, "field 'titleBgLayout' and method 'onViewClicked'");
    target.titleBgLayout = Utils.castView(view, R.id.title_bg_layout, "field 'titleBgLayout'", RelativeLayout.class);
    view2131755309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining bindings are plain typed lookups; a missing id or a wrong type in any of them
    // stops the constructor with an exception.
    target.llHomeBottomBorrow = Utils.findRequiredViewAsType(source, R.id.ll_home_bottom_borrow, "field 'llHomeBottomBorrow'", LinearLayout.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    target.waitLayout = Utils.findRequiredViewAsType(source, R.id.wait_layout, "field 'waitLayout'", RelativeLayout.class);
    target.tvWaitTitle = Utils.findRequiredViewAsType(source, R.id.tv_waitTitle, "field 'tvWaitTitle'", TextView.class);
    target.tvWaitTime = Utils.findRequiredViewAsType(source, R.id.tv_waitTime, "field 'tvWaitTime'", TextView.class);
    target.tvWaitContent = Utils.findRequiredViewAsType(source, R.id.tv_waitContent, "field 'tvWaitContent'", TextView.class);
    target.tvCompleteTitle = Utils.findRequiredViewAsType(source, R.id.tv_completeTitle, "field 'tvCompleteTitle'", TextView.class);
    target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_completeTime, "field 'tvCompleteTime'", TextView.class);
    target.tvCompleteContent = Utils.findRequiredViewAsType(source, R.id.tv_completeContent, "field 'tvCompleteContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and all the clearing below act on one reference.
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field stops the fragment from holding views after they are released;
    // code that reads these fields after unbind gets null.
    target.btnRepeyment = null;
    target.tvShenxunfei = null;
    target.tvZonglixi = null;
    target.tvGuanlifei = null;
    target.tvShijidaozhang = null;
    target.ivTicket = null;
    target.llTicket = null;
    target.btnBorrow = null;
    target.tvRepaymentDay = null;
    target.tvRepayCountdownDay = null;
    target.tvRepayCountdownHour = null;
    target.tvRepayCountdownMinute = null;
    target.tvRepayCountdownSecond = null;
    target.tvRepaymentTime = null;
    target.tvRepaymentMoney = null;
    target.llHomeTitleRepayment = null;
    target.repaymentInfoTitle = null;
    target.wheelBorrowMoney = null;
    target.llHomeTitleBorrow = null;
    target.llHomeTitle = null;
    target.swipRefreshLayout = null;
    target.ivQuestionMark = null;
    target.ivRepayNormalGift = null;
    target.tvCouponAmount = null;
    target.tvRepayCouponAmount = null;
    target.tvDaysTitle = null;
    target.newUserLayout = null;
    target.ivLoseEfficacy = null;
    target.ivRepayQuestionMark = null;
    target.repaymentInfoLayout = null;
    target.withoutNetLayout = null;
    target.requestErrorLayout = null;
    target.yuan = null;
    target.textLayout = null;
    target.titleBgLayout = null;
    target.llHomeBottomBorrow = null;
    target.timeLayout = null;
    target.waitLayout = null;
    target.tvWaitTitle = null;
    target.tvWaitTime = null;
    target.tvWaitContent = null;
    target.tvCompleteTitle = null;
    target.tvCompleteTime = null;
    target.tvCompleteContent = null;

    // Each listener is an anonymous class that captures target, so removing it from the view
    // breaks the link from the view back to the fragment before the saved reference is dropped.
    view2131755474.setOnClickListener(null);
    view2131755474 = null;
    view2131755445.setOnClickListener(null);
    view2131755445 = null;
    view2131755190.setOnClickListener(null);
    view2131755190 = null;
    view2131755189.setOnClickListener(null);
    view2131755189 = null;
    view2131755461.setOnClickListener(null);
    view2131755461 = null;
    view2131755311.setOnClickListener(null);
    view2131755311 = null;
    view2131755312.setOnClickListener(null);
    view2131755312 = null;
    view2131755309.setOnClickListener(null);
    view2131755309 = null;

    // Cleared last so the already-cleared check at the top applies to any later call.
    this.target = null;
  }
}
