/*
 * Shows a centered consent dialog that cannot be cancelled, built from a welcome message
 * containing the app name and two markers. Those markers become blue, non-underlined links that
 * open WebPageActivity for the user agreement or the privacy policy. The code after
 * CustomDialog.show reads rootView, which onBind assigns, so the bind must already have happened
 * by then. Confirm asks the host, which must be a SplashActivity, to process permissions. Decline
 * shows a toast and finishes the Activity.
 */
package com.braterex.classmaker.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.braterex.classmaker.R;
import com.braterex.classmaker.activity.SplashActivity;
import com.braterex.classmaker.activity.WebPageActivity;
import com.braterex.classmaker.utils.ScreenUtils;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class PrivacyDialog {

    private Activity context;
    private View rootView;
    /**
     * Set in onBind, and the field that both button handlers dismiss.
     */
    private CustomDialog dialog;
    private String privacyText;
    /**
     * Both marker strings must appear word for word in privacyText. If one were missing, indexOf
     * would return -1 and setSpan would throw.
     */
    private String user = "<<用户协议>>";
    private String pri = "<<隐私政策>>";
    private String text;

    public PrivacyDialog(Activity context) {
        this.context = context;
    }

    public void setText(String text) {
        this.text = text;
    }


    public void showDialog() {
        // The app name is inserted three times, so the offsets of the markers depend on how long
        // that name is.
        privacyText = "欢迎使用" + context.getString(R.string.app_name) + "！" + context.getString(R.string.app_name)
                + "非常重视您的隐私和个人信息保护。在使用" + context.getString(R.string.app_name) + "，请认真阅读<<用户协议>>和<<隐私政策>>，您同意之后方可使用。";

        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_privacy) {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                // Stored for use outside the bind callback, because the spans and click handlers
                // below are set up after show.
                rootView = v;
                PrivacyDialog.this.dialog = dialog;
            }
        })
                .setCancelable(false)
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setFullScreen(false)
                .setWidth(ScreenUtils.getScreenWidth(context) * 4 / 5)
                .setHeight(ScreenUtils.getScreenHeight(context) / 2)
                .setMaskColor(context.getColor(com.kongzue.dialogx.R.color.black30));

        // rootView must already be set by onBind at this point, or this call fails with a null
        // reference.
        TextView privacyContentView = rootView.findViewById(R.id.privacy_content);

        SpannableString ss = new SpannableString(privacyText);

        UserClickableSpan userSpan = new UserClickableSpan();

        // Each marker is eight characters long, so a marker at index i is colored over the range i
        // to i+8, with i+8 excluded.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#0099EE")),
                privacyText.indexOf(user), privacyText.indexOf(user) + user.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The click span covers the same range as the color span, so tapping anywhere on the blue
        // text opens the page.
        ss.setSpan(userSpan, privacyText.indexOf(user),
                privacyText.indexOf(user) + user.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        PrivacyClickableSpan privacySpan = new PrivacyClickableSpan();
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#0099EE")),
                privacyText.indexOf(pri), privacyText.indexOf(pri) + pri.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(privacySpan, privacyText.indexOf(pri), privacyText.indexOf(pri) + pri.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Without LinkMovementMethod, the ClickableSpans would be drawn but taps on them would not
        // be delivered.
        privacyContentView.setMovementMethod(LinkMovementMethod.getInstance());
        privacyContentView.setHighlightColor(context.getResources().getColor(R.color.colorPrimary));
        privacyContentView.setText(ss);
        rootView.findViewById(R.id.privacy_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SplashActivity) context).processPermission();
                dialog.dismiss();
            }
        });

        rootView.findViewById(R.id.privacy_not_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, R.string.not_confirm_toast, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                // Finishing the host Activity is the only way out if the user declines, because
                // the dialog cannot be cancelled.
                context.finish();
            }
        });
    }

    private class UserClickableSpan extends ClickableSpan {

        /**
         * Overriding without calling super skips the default link color and underline, so the blue
         * comes only from the ForegroundColorSpan.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(context, WebPageActivity.class);
            // The FROM extra tells WebPageActivity which page to show; this span sends FROM_USER
            // and the privacy span sends FROM_PRI.
            intent.putExtra(WebPageActivity.FROM, WebPageActivity.FROM_USER);
            context.startActivity(intent);
        }
    }

    private class PrivacyClickableSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(context, WebPageActivity.class);
            intent.putExtra(WebPageActivity.FROM, WebPageActivity.FROM_PRI);
            context.startActivity(intent);
        }
    }
}
