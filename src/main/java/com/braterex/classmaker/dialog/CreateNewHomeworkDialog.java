/*
 * Shows a full-screen form to create a homework item from a name and a content field. On create,
 * both fields must be non-empty. If they are, one HomeWorkInfo per showing is filled in, with the
 * current time used as both its ID and its start time, passed to the listener, and the dialog
 * closes. Otherwise a message dialog asks for the missing input and the form stays open.
 */
package com.braterex.classmaker.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.braterex.classmaker.R;
import com.braterex.classmaker.bean.HomeWorkInfo;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class CreateNewHomeworkDialog {
    private static final String TAG = "CreateNewHomeworkDialog";
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void show() {
        FullScreenDialog.show(new OnBindView<FullScreenDialog>(R.layout.dialog_new_homework) {
            @Override
            public void onBind(FullScreenDialog dialog, View v) {
                // The object is created once per bind, so tapping create again after a validation
                // message fills in the same instance.
                final HomeWorkInfo info = new HomeWorkInfo();
                final EditText homeworkNameView = v.findViewById(R.id.homework_name_et);
                final EditText homeworkContentView = v.findViewById(R.id.homework_content_et);

                v.findViewById(R.id.create_class).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String name = homeworkNameView.getText().toString();
                        String content = homeworkContentView.getText().toString();
                        // The name and the content are both required; if either one is empty, the
                        // else branch runs.
                        if (!(TextUtils.isEmpty(content) || TextUtils.isEmpty(name))) {
                            // The ID and the start time come from two separate clock reads, so
                            // they can differ by a millisecond or more.
                            info.setId(System.currentTimeMillis());
                            info.setClassName(name);
                            info.setHomeworkContent(content);
                            info.setStartTime(System.currentTimeMillis());
                            if (onClickListener != null) {
                                onClickListener.onClick(info);
                            }
                            dialog.dismiss();
                        } else {
                            // The form stays open, so the user can fix the input without typing it
                            // all again.
                            MessageDialog.show(R.string.toast, R.string.please_input_homework_content_or_name);
                        }
                    }
                });

                v.findViewById(R.id.back_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }


    public interface OnClickListener {
        void onClick(HomeWorkInfo homeworkInfo);
    }


}
