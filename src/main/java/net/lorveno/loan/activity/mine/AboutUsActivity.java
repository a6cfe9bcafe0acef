/*
 * Shows the "联系我们" contact screen and routes taps on its bound views. The back arrow closes the
 * activity. The QQ row opens a service dialog from DialogUtils. The WeChat row copies a fixed
 * official-account name to the clipboard and confirms this with a toast.
 */
package net.lorveno.loan.activity.mine;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.lorveno.loan.R;
import net.lorveno.loan.tips.DialogUtils;
import net.lorveno.loan.tips.ToastUtils;
import net.lorveno.loan.utils.StatusBarUtils;

public class AboutUsActivity extends AppCompatActivity {

    /**
     * Typed as the activity itself and assigned right after binding; it serves as the Context for
     * the dialog, the clipboard service and the toast.
     */
    private AboutUsActivity context;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.service_qq_layout)
    LinearLayout serviceQqLayout;
    @BindView(R.id.wechat_layout)
    LinearLayout wechatLayout;
    @BindView(R.id.service_phone_layout)
    LinearLayout servicePhoneLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        context = this;
        initView();

        StatusBarUtils.setStatusBarWhite(this);
    }

    private void initView(){
        tvTitle.setText("联系我们");
    }

    @OnClick({R.id.iv_back,R.id.service_qq_layout,R.id.wechat_layout,R.id.service_phone_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.service_qq_layout:
                DialogUtils.showQQServiceDialog(context);
                break;
            case R.id.wechat_layout:
                copyWechatName();
                break;
        }
    }

    /**
     * Replaces whatever text is on the clipboard with the fixed account name, then tells the user
     * to search for it in WeChat.
     */
    private void copyWechatName(){
        // The cast relies on CLIPBOARD_SERVICE returning an android.content.ClipboardManager,
        // which is what the platform hands back for that key.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText("挖金笔记");
        ToastUtils.showToast(context,"已复制微信公众号到剪切板，快到微信搜索关注吧");
    }
}
