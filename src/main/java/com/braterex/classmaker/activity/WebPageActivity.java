/*
 * Shows one text page in an AgentWeb view under a matching title, with the page chosen by the
 * "from" string extra. The back view closes the activity.
 */
package com.braterex.classmaker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.braterex.classmaker.databinding.ActivityHtmlPosterBinding;
import com.just.agentweb.AgentWeb;

public class WebPageActivity extends AppCompatActivity {

    private ActivityHtmlPosterBinding binding;
    private String title;
    private String url;

    /**
     * FROM is the extra key, and the rest are its values. Only FROM_PRI and FROM_USER are compared
     * here.
     */
    public static final String FROM = "from";
    public static final String FROM_PRI = "from_pri";
    public static final String FROM_USER = "from_user";
    public static final String FROM_HELP = "from_help";
    public static final String FROM_FORGET_PASSWORD = "from_forget_password";

    RelativeLayout aboutWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHtmlPosterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        if (intent != null) {
            String fromString = intent.getStringExtra(FROM);
            // FROM_PRI opens the bundled privacy page and FROM_USER opens the bundled user
            // agreement. Any other value, including a missing extra, loads the help page from the
            // network.
            if (FROM_PRI.equals(fromString)){
                binding.titleView.setText("隐私政策");
                url = "file:///android_asset/privacy.html";
            }else if (FROM_USER.equals(fromString)){
                binding.titleView.setText("用户协议");
                url = "file:///android_asset/user.html";
            }else {
                binding.titleView.setText("帮助引导");
                url = "https://cdn.example/help.html";
            }
        } else {
            finish();
        }
        // AgentWeb fills the aboutWebview container and shows its default loading indicator.
        AgentWeb.with(this).setAgentWebParent(binding.aboutWebview, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
