// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting): only the members this app calls.
// A plain renderer: the first data set as a polyline scaled to the view (x from the x axis minimum, y from
// the left axis minimum when set), its points, value labels and x labels (axes' formatters), the x and left
// axis lines; the no-data text when there is no data or no entry. Touch, zoom, animation: setters do nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * This stub never draws the description, legend, right axis, y labels or grid lines, although it
 * returns those objects; MPAndroidChart draws all of them by default.
 */
public class LineChart extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(), mAxisRight = new YAxis();
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private LineData mData;
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.rgb(247, 189, 51);
    private float mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getData() { return mData; }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public void setNoDataText(String text) { mNoDataText = text; }
    public void setNoDataTextColor(int color) { mNoDataTextColor = color; }
    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mOffsetLeft = left;
        mOffsetTop = top;
        mOffsetRight = right;
        mOffsetBottom = bottom;
    }

    public void setLogEnabled(boolean enabled) {}
    public void setDrawGridBackground(boolean enabled) {}
    public void setDrawBorders(boolean enabled) {}
    public void setTouchEnabled(boolean enabled) {}
    public void setDragEnabled(boolean enabled) {}
    public void setScaleEnabled(boolean enabled) {}
    public void setPinchZoom(boolean enabled) {}
    public void animateX(int durationMillis) {}
    public void setDoubleTapToZoomEnabled(boolean enabled) {}
    public void setHighlightPerDragEnabled(boolean enabled) {}
    public void setDragDecelerationEnabled(boolean enabled) {}
    public void zoom(float scaleX, float scaleY, float x, float y) {}

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = getResources().getDisplayMetrics().density;
        LineDataSet set = mData == null || mData.getDataSetCount() == 0 ? null : mData.getDataSetByIndex(0);
        if (set == null || set.getEntryCount() == 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mNoDataTextColor);
            mPaint.setTextSize(12 * dp);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Entry e : set.getValues()) {
            minX = Math.min(minX, e.getX());
            maxX = Math.max(maxX, e.getX());
            minY = Math.min(minY, e.getY());
            maxY = Math.max(maxY, e.getY());
        }
        if (!Float.isNaN(mXAxis.getAxisMinimum())) minX = mXAxis.getAxisMinimum();
        // Only the minimums set on the x and left axes are applied here, whereas MPAndroidChart's
        // YAxis also pads the range by its space-top and space-bottom settings.
        if (!Float.isNaN(mAxisLeft.getAxisMinimum())) minY = mAxisLeft.getAxisMinimum();
        if (maxX <= minX) maxX = minX + 1;
        if (maxY <= minY) maxY = minY + 1;
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        float left = getPaddingLeft() + mOffsetLeft * dp;
        float top = getPaddingTop() + mOffsetTop * dp + (set.isDrawValuesEnabled() ? set.getValueTextSize() * dp + 4 * dp : 0);
        float right = getWidth() - getPaddingRight() - mOffsetRight * dp;
        float bottom = getHeight() - getPaddingBottom() - mOffsetBottom * dp - (xLabels ? mXAxis.getTextSize() * dp + 4 * dp : 0);

        mPaint.setStyle(Paint.Style.STROKE);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            mPaint.setStrokeWidth(mXAxis.getAxisLineWidth() * dp);
            canvas.drawLine(left, bottom, right, bottom, mPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            mPaint.setStrokeWidth(mAxisLeft.getAxisLineWidth() * dp);
            canvas.drawLine(left, top, left, bottom, mPaint);
        }
        Path path = new Path();
        for (Entry e : set.getValues()) {
            float px = left + (e.getX() - minX) / (maxX - minX) * (right - left);
            float py = bottom - (e.getY() - minY) / (maxY - minY) * (bottom - top);
            if (path.isEmpty()) path.moveTo(px, py);
            else path.lineTo(px, py);
        }
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(set.getLineWidth() * dp);
        canvas.drawPath(path, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (Entry e : set.getValues()) {
            float px = left + (e.getX() - minX) / (maxX - minX) * (right - left);
            float py = bottom - (e.getY() - minY) / (maxY - minY) * (bottom - top);
            float radius = set.isDrawCirclesEnabled() ? set.getCircleRadius() * dp : 0;
            if (radius > 0) {
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, radius, mPaint);
            }
            if (set.isDrawValuesEnabled()) {
                mPaint.setColor(set.getValueTextColor());
                mPaint.setTextSize(set.getValueTextSize() * dp);
                canvas.drawText(format(set.getValueFormatter(), e.getY()), px, py - radius - 4 * dp, mPaint);
            }
            if (xLabels) {
                mPaint.setColor(mXAxis.getTextColor());
                mPaint.setTextSize(mXAxis.getTextSize() * dp);
                canvas.drawText(format(mXAxis.getValueFormatter(), e.getX()), px, bottom + 2 * dp + mXAxis.getTextSize() * dp, mPaint);
            }
        }
    }

    private static String format(ValueFormatter formatter, float value) {
        if (formatter != null) return formatter.getFormattedValue(value);
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }
}
