// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): only the members this app calls.
// Grid lines and granularity are only stored (the chart draws neither).
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Stores axis settings as plain fields; setGranularity, unlike MPAndroidChart's, leaves
 * granularity disabled.
 */
public abstract class AxisBase extends ComponentBase {

    private boolean mDrawAxisLine = true, mDrawLabels = true, mDrawGridLines = true, mGranularityEnabled;
    private float mAxisLineWidth = 1f, mGranularity = 1f, mAxisMinimum = Float.NaN;
    private int mAxisLineColor = Color.GRAY;
    private ValueFormatter mValueFormatter;

    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
    public void setAxisLineWidth(float width) { mAxisLineWidth = width; }
    public float getAxisLineWidth() { return mAxisLineWidth; }
    public void setAxisLineColor(int color) { mAxisLineColor = color; }
    public int getAxisLineColor() { return mAxisLineColor; }
    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }
    public boolean isDrawLabelsEnabled() { return mDrawLabels; }
    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public void setGranularityEnabled(boolean enabled) { mGranularityEnabled = enabled; }
    public void setGranularity(float granularity) { mGranularity = granularity; }
    public void setAxisMinimum(float min) { mAxisMinimum = min; }
    // NaN when not set
    public float getAxisMinimum() { return mAxisMinimum; }
    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }
    /**
     * Null here until set, whereas MPAndroidChart supplies a default formatter.
     */
    public ValueFormatter getValueFormatter() { return mValueFormatter; }
}
