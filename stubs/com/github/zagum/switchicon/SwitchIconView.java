package com.github.zagum.switchicon;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for zagum SwitchIconView (a JitPack library, not served): an icon that is on or off. Off shows the
 * icon faded, so the two states are told apart.
 */
public class SwitchIconView extends AppCompatImageView {
    private boolean iconEnabled = true;

    public SwitchIconView(Context context) {
        super(context);
    }

    public SwitchIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isIconEnabled() {
        return iconEnabled;
    }

    /** The change is shown at once, animate or not. */
    public void setIconEnabled(boolean enabled, boolean animate) {
        iconEnabled = enabled;
        setAlpha(enabled ? 1f : 0.4f);
    }

    /** Whether the switch is on: the same state as isIconEnabled. */
    public boolean isChecked() {
        return iconEnabled;
    }
}
