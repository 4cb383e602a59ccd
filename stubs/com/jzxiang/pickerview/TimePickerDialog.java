/*
 * Stand-in for the time picker library's dialog, reduced to what the app asks of it: a start and
 * an end time of day. It shows the app's R.layout.timepicker_toolbar above R.layout.timepicker_layout:
 * for Type.MONTH_DAY_HOUR_MIN the month, day, hour and minute wheels are start hour, start minute, end
 * hour and end minute (the year wheel is hidden); R.id.tv_cancel closes and R.id.tv_sure reports
 * the picked times to the OnDateSetListener, then closes.
 */
package com.jzxiang.pickerview;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.braterex.classmaker.databinding.TimepickerLayoutBinding;
import com.braterex.classmaker.databinding.TimepickerToolbarBinding;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private Type type;
    private OnDateSetListener callBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TimepickerToolbarBinding toolbar = TimepickerToolbarBinding.inflate(inflater, root, true);
        TimepickerLayoutBinding binding = TimepickerLayoutBinding.inflate(inflater, root, true);
        // Only MONTH_DAY_HOUR_MIN exists: four wheels, no year.
        binding.year.setVisibility(type == Type.MONTH_DAY_HOUR_MIN ? View.GONE : View.VISIBLE);
        binding.month.setRange(0, 23);
        binding.day.setRange(0, 59);
        binding.hour.setRange(0, 23);
        binding.minute.setRange(0, 59);
        // Starts at now and ends an hour later.
        Calendar now = Calendar.getInstance();
        binding.month.setCurrentValue(now.get(Calendar.HOUR_OF_DAY));
        binding.day.setCurrentValue(now.get(Calendar.MINUTE));
        binding.hour.setCurrentValue((now.get(Calendar.HOUR_OF_DAY) + 1) % 24);
        binding.minute.setCurrentValue(now.get(Calendar.MINUTE));
        toolbar.tvCancel.setOnClickListener(v -> dismiss());
        toolbar.tvSure.setOnClickListener(v -> {
            callBack.onDateSet(this, binding.month.getCurrentValue(), binding.day.getCurrentValue(),
                    binding.hour.getCurrentValue(), binding.minute.getCurrentValue());
            dismiss();
        });
        return root;
    }

    /** Shows the dialog as a full-width sheet at the bottom of the screen. */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    public static class Builder {
        private Type type;
        private OnDateSetListener callBack;

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setCallBack(OnDateSetListener callBack) {
            this.callBack = callBack;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.setStyle(STYLE_NO_TITLE, 0);
            dialog.type = type;
            dialog.callBack = callBack;
            return dialog;
        }
    }
}
