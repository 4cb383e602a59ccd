/*
 * Edits the name held in a SmartTable's TableData through a centred DialogX CustomDialog. The
 * field starts with the current name, confirm writes the text back into the same TableData and
 * redraws the table, and cancel only dismisses.
 */
package com.braterex.classmaker.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bin.david.form.core.SmartTable;
import com.braterex.classmaker.App;
import com.braterex.classmaker.R;
import com.braterex.classmaker.databinding.DialogModifyTableTitleBinding;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

/**
 * Asks for a new table title. Confirm renames the table and redraws it; cancel leaves it.
 */
public class ModifyTableTitleDialog {

    /**
     * The rename is made on this table object itself, so the caller sees it without any callback.
     */
    private final SmartTable table;

    public ModifyTableTitleDialog(SmartTable table) {
        this.table = table;
    }

    public void showInputDialog() {
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_modify_table_title) {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                // DialogX has already inflated the layout passed to OnBindView, so the view is
                // bound rather than inflated again.
                final DialogModifyTableTitleBinding binding = DialogModifyTableTitleBinding.bind(v);
                binding.editText.setText(table.getTableData().getTableName());
                binding.cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                binding.confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String title = binding.editText.getText().toString();
                        // An empty field shows a hint toast and keeps the dialog open; text made
                        // only of spaces is not empty and is accepted as a title.
                        if (TextUtils.isEmpty(title)) {
                            Toast.makeText(App.getApplication(), R.string.please_input_table_title_hint, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        table.getTableData().setTableName(title);
                        // Changing the name alone does not repaint the table; notifyDataChanged
                        // makes SmartTable redraw with the new title.
                        table.notifyDataChanged();
                        dialog.dismiss();
                    }
                });
            }
        })
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(App.getApplication().getColor(com.kongzue.dialogx.R.color.black30));
    }
}
