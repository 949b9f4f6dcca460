// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): only the members this app calls.
// Labels are always drawn below the chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { BOTTOM }

    private XAxisPosition mPosition = XAxisPosition.BOTTOM;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }
}
