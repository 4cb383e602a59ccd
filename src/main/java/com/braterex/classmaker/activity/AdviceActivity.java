/*
 * Collects advice text with an optional name and phone, and hands them to a Bmob save whose
 * callback decides between leaving the screen and letting the user retry. The only state kept is
 * the send button's enabled flag, which is off from the tap until the callback reports a failure.
 */
package com.braterex.classmaker.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.braterex.classmaker.R;
import com.braterex.classmaker.bean.AdviceInfo;

/**
 * Advice form: text (required), name and phone. Sending stores it through Bmob and finishes.
 */
public class AdviceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice);
        // Declared final because the confirm listener, an anonymous class, reads them when tapped.
        final EditText contentView = findViewById(R.id.content_view);
        final EditText nameView = findViewById(R.id.editText_username);
        final EditText phoneView = findViewById(R.id.phoneNumber_et);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Trimming makes whitespace-only input count as empty, so "   " is rejected just
                // like "".
                String content = contentView.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(AdviceActivity.this, R.string.please_input_text_hint, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disabled while the save runs, so one tap stores one row.
                v.setEnabled(false);
                // Name and phone go in as typed, untrimmed, and may be empty strings.
                new AdviceInfo(content, nameView.getText().toString(), phoneView.getText().toString())
                        .save(new SaveListener<String>() {
                            @Override
                            public void done(String objectId, BmobException e) {
                                // A null exception means the row was stored; only then does the
                                // screen close.
                                if (e == null) {
                                    Toast.makeText(AdviceActivity.this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    // Re-enabling the button lets the user try the same send again
                                    // after a failed save.
                                    v.setEnabled(true);
                                    Toast.makeText(AdviceActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });
    }
}
