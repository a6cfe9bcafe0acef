package net.lorveno.loan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The wheel of loan amounts on the home screen: a list of the amounts that its adapter holds.
 */
public class CycleWheelView extends ListView {

    public CycleWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
