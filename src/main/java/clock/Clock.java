/*
 * Bundles the state a clock tick uses: one reused Date, the format that renders it, the TextViews
 * to update and an optional tick listener.
 */
package clock;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import utils.TickListener;

public final class Clock {

    public final Date date = new Date();

    public final SimpleDateFormat format;

    public final List<TextView> views = new ArrayList<>();

    public TickListener listener;

    public Clock(SimpleDateFormat format) {
        this.format = format;
    }
}
