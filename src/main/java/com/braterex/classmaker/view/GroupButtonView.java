package com.braterex.classmaker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braterex.classmaker.R;
import com.braterex.classmaker.databinding.ViewItemGroupButtonsBinding;
import com.braterex.classmaker.databinding.ViewItemGroupRadioButtonBinding;

/**
 * A row of radio buttons. The XML attributes groupBtnCodeText and groupBtnNameText are
 * comma-separated lists, e.g. codes "0,1,2,3" and names "0,1,2,3": one button per code, labelled
 * by the name at the same place (or by the code when names run short). Checking a button reports
 * its code.
 */
public class GroupButtonView extends LinearLayout {

    private OnGroupBtnClickListener onGroupBtnClickListener;

    public GroupButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GroupButtonView);
        String codeText = a.getString(R.styleable.GroupButtonView_groupBtnCodeText);
        String nameText = a.getString(R.styleable.GroupButtonView_groupBtnNameText);
        a.recycle();
        String[] codes = codeText == null ? new String[0] : codeText.split(",");
        String[] names = nameText == null ? codes : nameText.split(",");

        LayoutInflater inflater = LayoutInflater.from(context);
        RadioGroup group = ViewItemGroupButtonsBinding.inflate(inflater, this, true).rgItemGroupBtn;
        for (int i = 0; i < codes.length; i++) {
            RadioButton button = ViewItemGroupRadioButtonBinding.inflate(inflater, group, true).getRoot();
            button.setId(generateViewId());
            button.setTag(codes[i].trim());
            button.setText((i < names.length ? names[i] : codes[i]).trim());
        }
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton button = group.findViewById(checkedId);
                if (button != null && button.isChecked() && onGroupBtnClickListener != null) {
                    onGroupBtnClickListener.groupBtnClick((String) button.getTag());
                }
            }
        });
    }

    public void setOnGroupBtnClickListener(OnGroupBtnClickListener onGroupBtnClickListener) {
        this.onGroupBtnClickListener = onGroupBtnClickListener;
    }

    public interface OnGroupBtnClickListener {
        /**
         * @param code the groupBtnCodeText entry of the checked button
         */
        void groupBtnClick(String code);
    }
}
