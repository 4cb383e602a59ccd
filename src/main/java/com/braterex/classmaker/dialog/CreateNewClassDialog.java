/*
 * Shows a full-screen form for a new timetable: a name field and four GroupButtonViews that set
 * the counts of morning-reading, morning, afternoon and evening periods. Each bind creates a new
 * NewClassInfo with default counts of 0, 3, 2 and 0, and each group-button tap overwrites one
 * count. The create button copies in the typed name and passes the same object to the listener set
 * through setOnClickListener. Only back_view dismisses the dialog.
 */
package com.braterex.classmaker.dialog;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.braterex.classmaker.R;
import com.braterex.classmaker.bean.NewClassInfo;
import com.braterex.classmaker.view.GroupButtonView;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class CreateNewClassDialog {

    private static final String TAG = "CreateNewClassDialog";
    /**
     * Read when the create button is tapped, so it can also be set after show.
     */
    private CreateNewClassDialog.OnClickListener onClickListener;

    public void setOnClickListener(CreateNewClassDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void show() {
        FullScreenDialog.show(new OnBindView<FullScreenDialog>(R.layout.dialog_new_class) {
            @Override
            public void onBind(FullScreenDialog dialog, View v) {
                // A new info object is made each time the layout is bound, so values chosen in one
                // showing never carry over into the next.
                final NewClassInfo newClassInfo = new NewClassInfo();
                // This default name is always overwritten on create by the EditText text, even
                // when that text is empty.
                newClassInfo.setClassName("课程表");
                newClassInfo.setMorningReadingClassNumber(0);
                newClassInfo.setMorningClassNumber(3);
                newClassInfo.setAfternoonClassNumber(2);
                newClassInfo.setEveningClassNumber(0);
                final EditText classNameEt = v.findViewById(R.id.class_name_et);
                GroupButtonView morningReadingBtn = v.findViewById(R.id.morning_reading);
                morningReadingBtn.setOnGroupBtnClickListener(new GroupButtonView.OnGroupBtnClickListener() {
                    @Override
                    public void groupBtnClick(String code) {
                        // The code string must hold a decimal integer; Integer.valueOf throws
                        // NumberFormatException for anything else. The next three handlers follow
                        // the same rule.
                        newClassInfo.setMorningReadingClassNumber(Integer.valueOf(code));
                        Log.d(TAG, "groupBtnClick morning_reading : " + code);
                    }
                });
                GroupButtonView morningClassBtn = v.findViewById(R.id.morning_class);
                morningClassBtn.setOnGroupBtnClickListener(new GroupButtonView.OnGroupBtnClickListener() {
                    @Override
                    public void groupBtnClick(String code) {
                        newClassInfo.setMorningClassNumber(Integer.valueOf(code));
                        Log.d(TAG, "groupBtnClick morning_class : " + code);
                    }
                });
                GroupButtonView afternoonClassBtn = v.findViewById(R.id.afternoon_class);
                afternoonClassBtn.setOnGroupBtnClickListener(new GroupButtonView.OnGroupBtnClickListener() {
                    @Override
                    public void groupBtnClick(String code) {
                        newClassInfo.setAfternoonClassNumber(Integer.valueOf(code));
                        Log.d(TAG, "groupBtnClick afternoon_class : " + code);
                    }
                });
                GroupButtonView eveningClassBtn = v.findViewById(R.id.evening_class);
                eveningClassBtn.setOnGroupBtnClickListener(new GroupButtonView.OnGroupBtnClickListener() {
                    @Override
                    public void groupBtnClick(String code) {
                        newClassInfo.setEveningClassNumber(Integer.valueOf(code));
                        Log.d(TAG, "groupBtnClick evening_class : " + code);
                    }
                });
                v.findViewById(R.id.create_class).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The name is read at tap time, so whatever is in the field at that moment
                        // is what gets passed on.
                        newClassInfo.setClassName(classNameEt.getText().toString());
                        if (onClickListener != null) {
                            // The same NewClassInfo instance is passed on every tap, and this
                            // handler does not close the dialog.
                            onClickListener.onClick(newClassInfo);
                        }
                    }
                });
                v.findViewById(R.id.back_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This is the only dismiss in the class.
                        dialog.dismiss();
                    }
                });
            }
        });
    }


    public interface OnClickListener {
        /**
         * 确定保存按钮
         */
        void onClick(NewClassInfo newClassInfo);
    }


}
