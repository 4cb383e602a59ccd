/*
 * Shows a light-themed bottom sheet where the user types a class name, or taps a name from a
 * preset list, and can choose a text color and a background color from two color rows. Each color
 * tap changes the EditText preview right away and is stored in a field. Confirm reads those fields
 * and reports them to the listener given to addClass: first the text color, then the background
 * color, then the text. Empty text keeps the sheet open and shows a toast. The keyboard is raised
 * 300 ms after binding.
 */
package com.braterex.classmaker.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braterex.classmaker.App;
import com.braterex.classmaker.R;
import com.braterex.classmaker.adapter.ColorAdapter;
import com.braterex.classmaker.adapter.CommonClassAdapter;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

/**
 * 自定义的添加课程对话框
 */
public class AddClassDialog {

    private static final String TAG = "AddClassDialog";

    private int currentTextSize = 16;
    /**
     * Both colors start as Color.WHITE. The Color.WHITE checks on confirm therefore skip them
     * until another color is picked.
     */
    private int currentTextColor = Color.WHITE;
    private int currentBGColor = Color.WHITE;

    /**
     * Stored by addClass and read only inside the confirm handler, so the listener that counts is
     * the one set when confirm is tapped.
     */
    private OnAddClassListener listener;

    /**
     * The listener has to be stored before the sheet is shown, because the confirm callback reads
     * it.
     */
    public void addClass(OnAddClassListener listener) {
        this.listener = listener;
        showInputDialog();
    }

    private void showInputDialog() {
        // This sets a library-wide static, so every DialogX dialog shown after this one also uses
        // the light theme.
        DialogX.globalTheme = DialogX.THEME.LIGHT;
        BottomDialog.show(new OnBindView<BottomDialog>(R.layout.dialog_add_class) {
            @Override
            public void onBind(final BottomDialog dialog, View v) {
                final EditText editText = v.findViewById(R.id.edit_text);

                v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                v.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text is checked only for emptiness, so a name made of spaces is
                        // accepted and passed on unchanged.
                        String text = editText.getText().toString();
                        if (TextUtils.isEmpty(text)) {
                            Toast.makeText(App.getApplication(), R.string.please_input_text_hint, Toast.LENGTH_SHORT).show();
                        } else {
                            // A white text color, including the default, is never passed to the
                            // listener.
                            if (listener != null && currentTextColor != Color.WHITE) {
                                listener.onValueColorChange(currentTextColor);
                            }
                            // The same rule applies here: a white background is never reported.
                            if (listener != null && currentBGColor != Color.WHITE) {
                                listener.onBGColorChange(currentBGColor);
                            }
                            // onValueChange always comes last. By the time the listener gets the
                            // text, any non-white color callbacks have already fired.
                            if (listener != null) {
                                listener.onValueChange(text);
                            }
                            // The sheet is dismissed only on this branch; after the empty-text
                            // toast it stays open so the user can retry.
                            dialog.dismiss();
                        }
                    }
                });

                // 弹出软键盘
                editText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delay gives the bottom sheet time to attach and lay out before focus
                        // is requested.
                        showIME(editText);
                    }
                }, 300);

                // All three rows receive the same EditText. The color rows change its text color
                // and background, and the common-class row replaces its text.
                RecyclerView colorRecycler = v.findViewById(R.id.text_color_recyclerview);
                initColorRecycler(colorRecycler, editText);

                // The preset class-name row lives in the view with the ID text_size_recyclerview.
                RecyclerView commonClassRecycler = v.findViewById(R.id.text_size_recyclerview);
                initCommonClassRecycler(commonClassRecycler, editText);

                RecyclerView bgColorRecycler = v.findViewById(R.id.bg_color_recyclerview);
                initBgRecycler(bgColorRecycler, editText);

            }
        })
                .setBackgroundColor(App.getApplication().getResources().getColor(R.color.white))
                .setAllowInterceptTouch(false);
    }


    /**
     * 弹出显示键盘的方法
     */
    public void showIME(EditText v) {
        // A null view is ignored, so the delayed call cannot throw if the field was not found.
        if (v == null) {
            return;
        }
        // Focus is requested before showSoftInput, because the input method opens only for the
        // view that has focus.
        v.requestFocus();
        v.setFocusableInTouchMode(true);
        // The application context is used here, so this method does not depend on any Activity.
        InputMethodManager imm = (InputMethodManager) App.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, 0);
    }


    /**
     * On confirm, the color callbacks can fire zero, one or two times, but onValueChange fires
     * exactly once and last.
     */
    public interface OnAddClassListener {
        void onValueChange(String value);

        void onValueColorChange(int textColor);

        void onBGColorChange(int bgColor);
    }


    /**
     * This fills the row from R.array.text_common_class. Tapping an entry replaces the whole input
     * text.
     */
    private void initCommonClassRecycler(RecyclerView commonClassRecyclerView, EditText editText) {
        // Built on the application context and turned horizontal, so the preset names scroll as
        // one row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.getApplication());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        commonClassRecyclerView.setLayoutManager(linearLayoutManager);

        final CommonClassAdapter commonClassAdapter = new CommonClassAdapter(App.getApplication());
        commonClassRecyclerView.setAdapter(commonClassAdapter);

        // The array is read once per bind. The tapped position indexes straight into it, so the
        // adapter's item order must match this array.
        final String[] commonClass = App.getApplication().getResources().getStringArray(R.array.text_common_class);
        commonClassAdapter.setItemClickListener(new CommonClassAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                editText.setText(commonClass[position]);
                // Moves the cursor to the end of the new text; for a four-character name the
                // selection lands at index 4.
                editText.setSelection(editText.getText().toString().length());
            }
        });
    }


    private void initColorRecycler(RecyclerView colorRecyclerView, EditText editText) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.getApplication());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        colorRecyclerView.setLayoutManager(linearLayoutManager);

        // The same int array feeds both the swatches and the click handler, so position 2 shows
        // and applies infos[2].
        final int[] infos = App.getApplication().getResources().getIntArray(R.array.text_color_array);
        final ColorAdapter colorAdapter = new ColorAdapter(App.getApplication(), infos);
        colorRecyclerView.setAdapter(colorAdapter);

        colorAdapter.setItemClickListener(new ColorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                editText.setTextColor(infos[position]);
                // Stored so that confirm can report it. If the value picked equals Color.WHITE, it
                // is treated like no pick at all.
                currentTextColor = infos[position];
            }
        });
    }


    private void initBgRecycler(RecyclerView colorRecyclerView, EditText editText) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.getApplication());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        colorRecyclerView.setLayoutManager(linearLayoutManager);

        // The background palette comes from its own array, bg_color_array, but goes through the
        // same ColorAdapter as the text colors.
        final int[] infos = App.getApplication().getResources().getIntArray(R.array.bg_color_array);
        final ColorAdapter colorAdapter = new ColorAdapter(App.getApplication(), infos);

        colorRecyclerView.setAdapter(colorAdapter);

        colorAdapter.setItemClickListener(new ColorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The new background shows up in the EditText at once, before confirm is tapped.
                editText.setBackgroundColor(infos[position]);
                currentBGColor = infos[position];
            }
        });
    }


}
