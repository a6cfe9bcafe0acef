/*
 * Reads the title and url extras from the starting intent once, in onCreate, and shows them; the
 * back arrow closes the screen.
 */
package net.lorveno.loan.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.lorveno.loan.R;
import net.lorveno.loan.utils.StatusBarUtils;

/**
 * Shows the web page of the extra "url" under a title bar with the extra "title".
 */
public class WebViewActivity extends AppCompatActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Binding must come before the two lines below, since it is what fills tvTitle and
        // webView.
        ButterKnife.bind(this);
        tvTitle.setText(getIntent().getStringExtra("title"));
        webView.loadUrl(getIntent().getStringExtra("url"));

        StatusBarUtils.setStatusBarWhite(this);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        // Finishing returns to whatever screen started this one.
        finish();
    }
}
