/*
 * A horizontal row with a label, which takes the remaining width, and a Switch. One stored
 * checked-change listener forwards user toggles to the optional OnSwitchChangeListener.
 * setSwitchBtn detaches that listener while it sets the state, so only user toggles reach the
 * outside listener, and toggles made while no listener is set are dropped.
 */
package com.sdk.address.address.confirm.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.sdk.address.R;

/**
 * Label and switch for keeping search records. The listener hears only the user's toggles;
 * setSwitchBtn changes the state without telling it.
 */
public class SearchRecordSwitchView extends LinearLayout {

    public interface OnSwitchChangeListener {
        void onSwitchChanged(boolean on);
    }

    private final Switch switchBtn;
    private OnSwitchChangeListener listener;
    /**
     * The listener is created once and stored so that setSwitchBtn can remove it and reattach the
     * same instance.
     */
    private final CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (listener != null) {
                listener.onSwitchChanged(isChecked);
            }
        }
    };

    public SearchRecordSwitchView(Context context) {
        this(context, null);
    }

    public SearchRecordSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView label = new TextView(context);
        label.setText(R.string.search_record_switch_label);
        // A width of 0 with weight 1 makes the label fill the space to the left of the switch.
        addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        switchBtn = new Switch(context);
        switchBtn.setOnCheckedChangeListener(checkedListener);
        addView(switchBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnSwitchChangeListener(OnSwitchChangeListener listener) {
        this.listener = listener;
    }

    public void setSwitchBtn(boolean on) {
        // setChecked calls the change listener at once. Without this detach, a presenter bound
        // through bindSearchRecordSwitch would send a switch request for a state that was only
        // being displayed.
        switchBtn.setOnCheckedChangeListener(null);
        switchBtn.setChecked(on);
        switchBtn.setOnCheckedChangeListener(checkedListener);
    }

    public boolean isSwitchOn() {
        return switchBtn.isChecked();
    }

    /**
     * A listener set directly on the returned Switch is replaced the next time setSwitchBtn runs.
     */
    public Switch getSwitchBtn() {
        return switchBtn;
    }
}
