// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): only the members this app calls.
// The style values the chart draws have getters; highlight, hole colour and mode are only stored.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds entries and drawing style in plain fields; unlike MPAndroidChart, sizes are kept as given
 * rather than converted from dp to pixels, and no min/max is computed.
 */
public class LineDataSet {

    public enum Mode { LINEAR }

    private List<Entry> mValues;
    private Mode mMode = Mode.LINEAR;
    private int mColor = Color.rgb(140, 234, 255), mCircleColor = mColor, mCircleHoleColor = Color.WHITE;
    private int mHighLightColor = Color.rgb(255, 187, 115), mValueTextColor = Color.BLACK;
    private float mLineWidth = 2.5f, mCircleRadius = 4f, mHighlightLineWidth = 0.5f, mValueTextSize = 9f;
    private boolean mDrawCircles = true, mHighlightEnabled = true, mDrawValues = true;
    private ValueFormatter mValueFormatter;

    /**
     * The label is dropped here; MPAndroidChart keeps it.
     */
    public LineDataSet(List<Entry> values, String label) {
        setValues(values);
    }

    public void setValues(List<Entry> values) {
        mValues = values == null ? new ArrayList<Entry>() : values;
    }

    public List<Entry> getValues() {
        return mValues;
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public void setMode(Mode mode) { mMode = mode; }
    public void setColor(int color) { mColor = color; }
    public int getColor() { return mColor; }
    public void setLineWidth(float width) { mLineWidth = width; }
    public float getLineWidth() { return mLineWidth; }
    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }
    public boolean isDrawCirclesEnabled() { return mDrawCircles; }
    public void setCircleColor(int color) { mCircleColor = color; }
    public int getCircleColor() { return mCircleColor; }
    public void setCircleHoleColor(int color) { mCircleHoleColor = color; }
    public void setCircleRadius(float radius) { mCircleRadius = radius; }
    public float getCircleRadius() { return mCircleRadius; }
    public void setHighlightEnabled(boolean enabled) { mHighlightEnabled = enabled; }
    public void setHighLightColor(int color) { mHighLightColor = color; }
    public void setHighlightLineWidth(float width) { mHighlightLineWidth = width; }
    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    public boolean isDrawValuesEnabled() { return mDrawValues; }
    public void setValueTextColor(int color) { mValueTextColor = color; }
    public int getValueTextColor() { return mValueTextColor; }
    public void setValueTextSize(float size) { mValueTextSize = size; }
    public float getValueTextSize() { return mValueTextSize; }
    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }
    public ValueFormatter getValueFormatter() { return mValueFormatter; }
}
