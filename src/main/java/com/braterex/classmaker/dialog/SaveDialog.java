/*
 * Offers a bottom menu with two checkable save actions, saving the class as a draft and saving it
 * as a picture, and runs whichever are ticked when OK is pressed. The ticked indices live in
 * selectIndex, which the menu's listener writes and the OK handler reads. Any picture save goes
 * through a yes/no prompt about adding a background: yes shares the class and opens
 * AddClassBgActivity, no saves the bitmap and opens SaveSuccessActivity.
 */
package com.braterex.classmaker.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bin.david.form.core.SmartTable;
import com.braterex.classmaker.App;
import com.braterex.classmaker.R;
import com.braterex.classmaker.activity.AddClassBgActivity;
import com.braterex.classmaker.activity.SaveSuccessActivity;
import com.braterex.classmaker.imp.ITemplate;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.PopNotification;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemSelectListener;

public class SaveDialog {
    private final static String TAG = "SaveDialog";

    private SmartTable tableView;

    private ITemplate iTemplate;

    private Activity activity;

    /**
     * Indices of the ticked menu items. It starts as {0,1}, so both actions are preselected.
     * Because it is a field, the choice made in one showing is preselected again on the next
     * showDialog call.
     */
    private int[] selectIndex ={0,1};

    public SaveDialog(SmartTable tableView, ITemplate iTemplate, Activity activity) {
        this.tableView = tableView;
        this.iTemplate = iTemplate;
        this.activity = activity;
    }

    public void showDialog() {
        BottomMenu.show(new String[]{
                            App.getApplication().getString(R.string.save_draft),
                            App.getApplication().getString(R.string.save_to_photo)})
                .setMessage(App.getApplication().getString(R.string.save_message))
                .setTitle(App.getApplication().getString(R.string.save_title))
                .setOnMenuItemClickListener(new OnMenuItemSelectListener<BottomMenu>() {
                    @Override
                    public void onMultiItemSelect(BottomMenu dialog, CharSequence[] text, int[] index) {
                        Log.d(TAG, "onMultiItemSelect index: " + index.length);
                        // Keeps the array the menu reports, replacing the old selection rather
                        // than merging with it; the OK handler reads only this field.
                        selectIndex = index;
                    }
                }).setSelection(selectIndex)
                .setOkButton(App.getApplication().getString(R.string.ok),
                        new OnDialogButtonClickListener<BottomDialog>() {
                            @Override
                            public boolean onClick(BottomDialog dialog, View v) {
                                // An empty or null selection shows a notification and returns
                                // true, the only path in this handler that does not return false,
                                // and nothing is saved.
                                if (selectIndex != null && selectIndex.length != 0) {
                                    if (selectIndex.length == 1) { // 只选择了一个选项
                                        if (selectIndex[0] == 0 && iTemplate != null) { // 保存草稿
                                            iTemplate.saveToDraft();
                                            Toast.makeText(activity, R.string.success_save_to_draft, Toast.LENGTH_SHORT).show();
                                            return false;
                                        }
                                        if (selectIndex[0] == 1 && iTemplate != null) { // 保存图片
                                            showAddBGDialog();
                                            return false;
                                        }
                                    }
                                    // Reached when both items are ticked, or when a single item
                                    // was ticked but iTemplate is null: the draft is saved first,
                                    // then the picture prompt is shown. For {0,1} that means a
                                    // draft plus a picture, with no draft toast.
                                    if (iTemplate != null) {
                                        iTemplate.saveToDraft();
                                    }
                                    showAddBGDialog();
                                } else {
                                    PopNotification.show(App.getApplication().getString(R.string.not_select_save_message));
                                    return true;
                                }
                                return false;
                            }
                        }).setCancelButton(App.getApplication().getString(R.string.cancel)
                        , new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                return false;
                            }
                        });
    }

    /**
     * Asks whether to add a background to the picture. Yes calls shareClass and then gotoActivity;
     * No saves the bitmap and opens SaveSuccessActivity. setCancelable(false) leaves the two
     * buttons as the only way to close the prompt.
     */
    private void showAddBGDialog() {
        MessageDialog.show(activity.getString(R.string.toast), activity.getString(R.string.is_sure_add_bg), activity.getString(R.string.yes)).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                iTemplate.shareClass();
                gotoActivity();
                return false;
            }
        }).setCancelButton(R.string.no).setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                // The prompt is dismissed before the bitmap is saved, and the path is read only
                // after saveBitmap has run.
                baseDialog.dismiss();
                iTemplate.saveBitmap();
                Intent intent = new Intent(activity, SaveSuccessActivity.class);
                // PATH_KEY is "image_path", the same extra key that gotoActivity uses.
                intent.putExtra(SaveSuccessActivity.PATH_KEY, iTemplate.getBitmapPath());
                activity.startActivity(intent);
                return false;
            }
        }).setCancelable(false);
    }

    /**
     * Opens AddClassBgActivity only when iTemplate exists and reports a non-empty bitmap path;
     * with a null or empty path nothing happens and the user stays on the current screen.
     */
    private void gotoActivity() {
        if (iTemplate != null && !TextUtils.isEmpty(iTemplate.getBitmapPath())) {
            Intent intent = new Intent(activity, AddClassBgActivity.class);
            intent.putExtra("image_path", iTemplate.getBitmapPath());
            activity.startActivity(intent);
        }
    }
}
